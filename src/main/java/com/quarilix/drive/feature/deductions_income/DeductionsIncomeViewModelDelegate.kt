/*
 * Lets DeductionsIncomeFragment obtain its DeductionsIncomeViewModel through Kotlin property
 * delegation, returning a Lazy built by Mavericks with DeductionsIncomeState as the state class.
 * The key supplier is FragmentClassNameKey, so the key is the Java name of viewModelClassInlined.
 */
package com.quarilix.drive.feature.deductions_income

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import kotlin.Lazy
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

public class DeductionsIncomeViewModelDelegate(
    private val viewModelClass: KClass<*>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: Function1<MavericksStateFactory, MavericksViewModel>,
    private val viewModelClassInlined: KClass<*>,
) : MavericksDelegateProvider<DeductionsIncomeFragment, DeductionsIncomeViewModel>() {

    /**
     * Kotlin calls provideDelegate once, when the delegated property is initialized; the other
     * constructor values are forwarded unchanged.
     */
    override fun provideDelegate(thisRef: DeductionsIncomeFragment, property: KProperty<*>): Lazy<DeductionsIncomeViewModel> = Mavericks.a.b().a(
        thisRef,
        property,
        viewModelClass,
        FragmentClassNameKey(viewModelClassInlined),
        DeductionsIncomeState::class,
        existingViewModel,
        viewModelProvider,
    )
}
