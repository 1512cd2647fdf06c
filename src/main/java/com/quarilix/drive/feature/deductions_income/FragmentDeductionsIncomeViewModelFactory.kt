/*
 * Creates a fragment-scoped view model with DeductionsIncomeState as its state class, once
 * Mavericks passes in a state factory. Unlike the activity factories, the context also carries the
 * fragment itself, and the key is the Java name of viewModelClassInlined rather than a supplied
 * key factory.
 */
package com.quarilix.drive.feature.deductions_income

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksExtensionsKt
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class FragmentDeductionsIncomeViewModelFactory(
    private val viewModelClass: KClass<*>,
    private val thisFragmentViewModel: Fragment,
    private val viewModelClassInlined: KClass<*>,
) : Lambda<MavericksViewModel>(1),
    Function1<MavericksStateFactory, MavericksViewModel> {
    /**
     * requireActivity throws IllegalStateException if the fragment has no host activity when this
     * runs.
     */
    override fun invoke(stateFactory: MavericksStateFactory): MavericksViewModel = MavericksViewModelProvider.c(
        MavericksViewModelProvider.a,
        viewModelClass.java,
        DeductionsIncomeState::class.java,
        FragmentViewModelContext(
            thisFragmentViewModel.requireActivity(),
            MavericksExtensionsKt.a(thisFragmentViewModel),
            thisFragmentViewModel,
        ),
        viewModelClassInlined.java.name,
        false,
        stateFactory,
        16,
        null,
    )
}
