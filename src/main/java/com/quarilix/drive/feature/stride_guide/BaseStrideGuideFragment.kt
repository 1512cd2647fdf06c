/*
 * Base for these guide fragments: it inflates the layout the subclass names and keeps a logger per
 * class. On attach it stores the user-scoped component from the application so subclasses can
 * build their injectors from it. setupComponent and invalidate default to no-ops for subclasses to
 * override.
 */
package com.quarilix.drive.feature.stride_guide

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.BaseMvRxFragment
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.Injectable
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.util.log.Logger

abstract class BaseStrideGuideFragment : BaseMvRxFragment(), Injectable {
    protected val logger = Logger(javaClass)
    protected var userComponent: UserComponent? = null

    protected abstract val layoutId: Int
    override fun setupComponent() {}

    override fun invalidate() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context must be a StrideApplication, or this cast throws.
        userComponent = (context.applicationContext as StrideApplication).userComponent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutId, container, false)
    }
}
