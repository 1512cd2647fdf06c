/*
 * Lets DeductionsIncomeFragment obtain a YearSelectionViewModel through Kotlin property
 * delegation, returning a Lazy built by Mavericks with YearSelectionState as the state class. The
 * caller's key supplier is wrapped in YearSelectionKeyFactory, which calls it again each time a
 * key is asked for.
 */
package com.quarilix.drive.feature.deductions_income

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.quarilix.drive.feature.YearSelectionState
import com.quarilix.drive.feature.YearSelectionViewModel
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

public class YearSelectionViewModelDelegate(
    private val viewModelClass: KClass<*>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: Function1<MavericksStateFactory, MavericksViewModel>,
    private val keyFactory: Function0<String>,
) : MavericksDelegateProvider<DeductionsIncomeFragment, YearSelectionViewModel>() {

    /**
     * Kotlin invokes provideDelegate once while initializing the delegated property;
     * viewModelClass, existingViewModel and viewModelProvider are forwarded as given.
     */
    override fun provideDelegate(thisRef: DeductionsIncomeFragment, property: KProperty<*>): Lazy<YearSelectionViewModel> = Mavericks.a.b().a(
        thisRef,
        property,
        viewModelClass,
        YearSelectionKeyFactory(keyFactory),
        YearSelectionState::class,
        existingViewModel,
        viewModelProvider,
    )
}
