/*
 * Shared base for fragments hosted in EnterpriseActivity. On attach it takes the signed-in user's
 * component from the application, which means a user component must already exist. It offers
 * navigation helpers that wrap a Parcelable under the "mavericks:arg" key, and dialog helpers for
 * network and unknown errors. userComponent and fragmentContext are only usable once onAttach has
 * run. Subclasses supply only the layout to inflate.
 */
package com.quarilix.drive.common.core

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.BaseMvRxFragment
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.Injectable
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.feature.EnterpriseActivity

abstract class BaseFragment : BaseMvRxFragment(), Injectable {

    protected lateinit var userComponent: UserComponent
    protected lateinit var fragmentContext: Context
    protected abstract val layoutId: Int
    /**
     * Throws if the fragment is detached or hosted by any other activity type.
     */
    protected val containingActivity: EnterpriseActivity
        get() = activity as EnterpriseActivity

    val logger = Logger(javaClass)

    fun navigate(@IdRes id: Int, args: Parcelable? = null) {
        findNavController().navigate(id, Bundle().apply {
            // The key is written even when args is null, unlike in navigateFromParent.
            putParcelable("mavericks:arg", args)
        })
    }

    fun navigateFromParent(@IdRes id: Int, args: Parcelable? = null) {
        // Navigates with the grandparent fragment's controller; either requireParentFragment call
        // throws if that level is missing.
        val nav = requireParentFragment().requireParentFragment().findNavController()
        nav.navigate(id, Bundle().apply {
            args?.let { putParcelable("mavericks:arg", it) }
        })
    }

    override fun invalidate() = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The !! throws if no user component is set, so these fragments must only be attached
        // during a user session.
        userComponent = (context.applicationContext as StrideApplication).userComponent!!
        fragmentContext = context
        setupComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    protected fun showConnectivityErrorDialog(): Boolean {
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.no_network_title)
                .setMessage(R.string.no_network_message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        return true
    }

    protected fun showUnknownError(): Boolean {
        // Unlike the connectivity dialog, this does nothing when the fragment is detached instead
        // of throwing.
        activity?.let { activity ->
            AlertDialog.Builder(activity)
                    .setTitle(R.string.bummer)
                    .setMessage(R.string.something_went_wrong)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
        }
        return true
    }

    override fun <I : Injectable, VM : BaseViewModel<*>> inject(function: (I) -> VM): VM {
        return super.inject(function)
    }
}
