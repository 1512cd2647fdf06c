/*
 * Mirrors BaseFragment for fragments inside TourActivity: it fetches the user component on attach
 * and inflates the subclass layout. It keeps no context field and has no parent navigation or
 * error dialog helpers.
 */
package com.quarilix.drive.common.core

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.BaseMvRxFragment
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.Injectable
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.feature.tour.TourActivity

/**
 * Counterpart of [BaseFragment] for fragments hosted in [TourActivity].
 */
abstract class BaseTourFragment : BaseMvRxFragment(), Injectable {

    protected lateinit var userComponent: UserComponent
    protected abstract val layoutId: Int
    protected val logger = Logger(javaClass)
    /**
     * The cast fails if the host is not a TourActivity or the fragment is detached.
     */
    protected val containingActivity: TourActivity
        get() = activity as TourActivity

    fun navigate(@IdRes id: Int, args: Parcelable? = null) {
        findNavController().navigate(id, Bundle().apply {
            // The "mavericks:arg" key is written even when args is null.
            putParcelable("mavericks:arg", args)
        })
    }

    override fun invalidate() = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the application holds no user component.
        userComponent = (context.applicationContext as StrideApplication).userComponent!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun <I : Injectable, VM : BaseViewModel<*>> inject(function: (I) -> VM): VM {
        return super.inject(function)
    }
}
