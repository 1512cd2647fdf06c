/*
 * Supplies the property delegate that gives the enterprise main fragment the activity-scoped year
 * selection view model. provideDelegate passes its constructor values, the YearSelectionState
 * class, the fragment and the property to the Mavericks delegate factory. Nothing is cached
 * between calls.
 */
package com.quarilix.drive.feature.enterprise_main

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.quarilix.drive.feature.YearSelectionState
import com.quarilix.drive.feature.YearSelectionViewModel
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Provides the lazily created, activity-scoped year selection view model.
 */
internal class ActivityYearSelectionDelegate(
    private val viewModelClass: KClass<YearSelectionViewModel>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: (@JvmSuppressWildcards MavericksStateFactory<YearSelectionViewModel, YearSelectionState>).() -> @JvmSuppressWildcards YearSelectionViewModel?,
    private val keyFactory: () -> String
) : MavericksDelegateProvider<EnterpriseMainFragment,YearSelectionViewModel>() {
    /**
     * The key factory goes in wrapped in ActivityYearSelectionKeyWrapper, which just forwards, so
     * the key is keyFactory's result when it is called.
     */
    override fun provideDelegate(thisRef: Fragment, property: KProperty<*>):
            Lazy<YearSelectionViewModel> = Mavericks.a.b().a(
        thisRef, property, viewModelClass, ActivityYearSelectionKeyWrapper(keyFactory), YearSelectionState::class, existingViewModel, viewModelProvider
    )
}
