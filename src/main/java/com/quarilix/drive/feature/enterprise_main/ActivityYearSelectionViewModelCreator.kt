/*
 * Builds the year selection view model in the scope of the fragment's host activity. invoke builds
 * an ActivityViewModelContext around that activity. It hands the context, the classes, the key
 * from keyFactory and the state factory to the Mavericks view model provider, returning its
 * result.
 */
package com.quarilix.drive.feature.enterprise_main

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksExtensionsKt
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.quarilix.drive.feature.YearSelectionState
import com.quarilix.drive.feature.YearSelectionViewModel
import kotlin.reflect.KClass

/**
 * Creates the year selection view model scoped to the hosting activity.
 */
internal class ActivityYearSelectionViewModelCreator(
    private val viewModelClass: KClass<YearSelectionViewModel>,
    private val fragment: Fragment,
    private val keyFactory : () -> String
) : (@JvmSuppressWildcards MavericksStateFactory<YearSelectionViewModel, YearSelectionState>) -> @JvmSuppressWildcards MavericksViewModel<YearSelectionState> {
    override fun invoke(
        stateFactory: MavericksStateFactory<YearSelectionViewModel, YearSelectionState>
    ): MavericksViewModel<YearSelectionState> {
        // requireActivity throws IllegalStateException when the fragment is detached, so invoke
        // needs an attached fragment.
        val activity = fragment.requireActivity()
        // The activity decides the scope; the fragment only supplies the context's second
        // argument.
        val viewModelContext = ActivityViewModelContext(activity, MavericksExtensionsKt.a(fragment))
        // keyFactory is invoked here on every call, not once when the creator is built.
        return MavericksViewModelProvider.c(
            MavericksViewModelProvider.a, viewModelClass.java, YearSelectionState::class.java, viewModelContext,
            keyFactory(), false, stateFactory, 16, null
        )
    }
}
