/*
 * Builds the enterprise view model in the scope of the fragment's host activity. invoke creates an
 * ActivityViewModelContext from that activity and passes the classes, context, key and state
 * factory to the Mavericks view model provider. Whatever the provider returns comes back to the
 * caller as is.
 */
package com.quarilix.drive.feature.enterprise_main

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksExtensionsKt
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.EnterpriseState
import kotlin.reflect.KClass

/**
 * Creates the enterprise view model scoped to the hosting activity.
 */
internal class ActivityEnterpriseViewModelCreator(
    private val viewModelClass: KClass<EnterpriseActivityViewModel>,
    private val fragment: Fragment,
    private val keyFactory : () -> String
) : (@JvmSuppressWildcards MavericksStateFactory<EnterpriseActivityViewModel, EnterpriseState>) -> @JvmSuppressWildcards MavericksViewModel<EnterpriseState> {
    override fun invoke(
        stateFactory: MavericksStateFactory<EnterpriseActivityViewModel, EnterpriseState>
    ): MavericksViewModel<EnterpriseState> {
        // Throws IllegalStateException if the fragment has no activity yet or any more, so call
        // invoke only while it is attached.
        val activity = fragment.requireActivity()
        // Scoping follows the activity, so fragments of the same activity can reach one instance
        // under one key.
        val viewModelContext = ActivityViewModelContext(activity, MavericksExtensionsKt.a(fragment))
        // keyFactory runs on each invoke, so the key reflects its value at that moment.
        return MavericksViewModelProvider.c(
            MavericksViewModelProvider.a, viewModelClass.java, EnterpriseState::class.java, viewModelContext,
            keyFactory(), false, stateFactory, 16, null
        )
    }
}
