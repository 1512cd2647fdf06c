/*
 * Builds the enterprise main view model in the scope of the fragment itself, using a
 * FragmentViewModelContext that carries both the host activity and the fragment. The key is the
 * JVM class name of viewModelClassInlined, computed on each invoke, and the provider's result is
 * returned unchanged.
 */
package com.quarilix.drive.feature.enterprise_main

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksExtensionsKt
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import kotlin.reflect.KClass

/**
 * Creates the enterprise main view model scoped to the fragment itself.
 */
internal class FragmentEnterpriseMainViewModelCreator(
    private val viewModelClass: KClass<EnterpriseMainViewModel>,
    private val fragment: Fragment,
    private val viewModelClassInlined: KClass<*>
) : (@JvmSuppressWildcards MavericksStateFactory<EnterpriseMainViewModel, EnterpriseMainState>) -> @JvmSuppressWildcards MavericksViewModel<EnterpriseMainState> {
    override fun invoke(
        stateFactory: MavericksStateFactory<EnterpriseMainViewModel, EnterpriseMainState>
    ): MavericksViewModel<EnterpriseMainState> {
        // Throws IllegalStateException when the fragment is detached, so invoke needs an attached
        // fragment.
        val activity = fragment.requireActivity()
        // Passing the fragment scopes the view model to it instead of sharing it across the
        // activity.
        val viewModelContext = FragmentViewModelContext(activity, MavericksExtensionsKt.a(fragment), fragment)
        // Matches FragmentEnterpriseMainKey only when both get the same class. A nested
        // pkg.Outer.Inner yields "pkg.Outer$Inner".
        val key = viewModelClassInlined.java.name
        return MavericksViewModelProvider.c(
            MavericksViewModelProvider.a, viewModelClass.java, EnterpriseMainState::class.java, viewModelContext,
            key, false, stateFactory, 16, null
        )
    }
}
