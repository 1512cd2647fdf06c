/*
 * Lets DeductionsIncomeFragment obtain an EnterpriseActivityViewModel through Kotlin property
 * delegation, returning a Lazy built by Mavericks with EnterpriseState as the state class. The
 * caller's key supplier is wrapped in EnterpriseStateKeyFactory, which forwards to it each time a
 * key is needed.
 */
package com.quarilix.drive.feature.deductions_income

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.EnterpriseState
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

public class EnterpriseActivityViewModelDelegate(
    private val viewModelClass: KClass<*>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: Function1<MavericksStateFactory, MavericksViewModel>,
    private val keyFactory: Function0<String>,
) : MavericksDelegateProvider<DeductionsIncomeFragment, EnterpriseActivityViewModel>() {
    /**
     * Kotlin calls provideDelegate once as the property is initialized, passing the fragment as
     * thisRef; viewModelProvider and existingViewModel go through unchanged.
     */
    override fun provideDelegate(thisRef: DeductionsIncomeFragment, property: KProperty<*>): Lazy<EnterpriseActivityViewModel> = Mavericks.a.b().a(
        thisRef,
        property,
        viewModelClass,
        EnterpriseStateKeyFactory(keyFactory),
        EnterpriseState::class,
        existingViewModel,
        viewModelProvider,
    )
}
