/*
 * Gives onboarding screens a shared MvRx base: each subclass supplies layoutId, which onCreateView
 * inflates, and implements invalidate. onAttach takes the app-wide AppComponent for injection, and
 * navigate passes an optional Parcelable to the destination.
 */
package com.quarilix.drive.feature.onboarding

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.navigation.fragment.findNavController

import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.Mavericks
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.Injectable
import com.quarilix.drive.common.di.component.AppComponent
import com.quarilix.drive.common.util.log.Logger

abstract class BaseOnboardingFragment : BaseMvRxFragment(), Injectable {

    protected val logger = Logger(this::class.java)

    abstract override fun invalidate()

    protected abstract val layoutId: Int

    protected lateinit var appComponent: AppComponent

    /**
     * Throws if the fragment is detached or hosted by any activity other than OnboardingActivity.
     */
    protected val containingActivity: OnboardingActivity
        get() = activity as OnboardingActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so appComponent is set by then; reading it before attachment
        // throws because it is lateinit.
        appComponent = (context.applicationContext as StrideApplication).appComponent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false so the view is not attached to container here.
        return inflater.inflate(layoutId, container, false)
    }

    fun navigate(@IdRes destination: Int, args: Parcelable? = null) {
        findNavController()
            .navigate(
                destination,
                Bundle().apply {
                    // A null args still writes Mavericks.KEY_ARG, just with a null value.
                    putParcelable(Mavericks.KEY_ARG, args)
                }
            )
    }
}
