/*
 * Base for dialog fragments. onAttach takes the user component from StrideApplication and then
 * calls setupComponent, and onCreateView inflates the subclass's layoutId without attaching it.
 * invalidate does nothing here.
 */
package com.quarilix.drive.common.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.airbnb.mvrx.MavericksView
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.Injectable
import com.quarilix.drive.common.di.component.UserComponent

/**
 * Counterpart of [BaseFragment] for dialogs.
 */
abstract class BaseDialogFragment : DialogFragment(), MavericksView, Injectable {

    protected lateinit var userComponent: UserComponent
    protected abstract val layoutId: Int

    override fun invalidate() = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The !! throws when the application has no user component, so these dialogs can only be
        // attached while one exists. The field is set before setupComponent runs.
        userComponent = (context.applicationContext as StrideApplication).userComponent!!
        setupComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }
}
