/*
 * Creates an activity-scoped view model whose state class is YearSelectionState, once Mavericks
 * passes in a state factory. The host activity is taken from the stored fragment by
 * requireActivity, which throws IllegalStateException if the fragment is not attached when this
 * runs.
 */
package com.quarilix.drive.feature.deductions_income

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksExtensionsKt
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.quarilix.drive.feature.YearSelectionState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class ActivityYearSelectionFactory(
    private val viewModelClass: KClass<*>,
    private val thisActivityViewModel: Fragment,
    private val keyFactory: Function0<String>,
) : Lambda<MavericksViewModel>(1),
    Function1<MavericksStateFactory, MavericksViewModel> {
    /**
     * Only the state class differs from ActivityStateViewModelFactory; the key is pulled from
     * keyFactory at call time, not at construction.
     */
    override fun invoke(stateFactory: MavericksStateFactory): MavericksViewModel = MavericksViewModelProvider.c(
        MavericksViewModelProvider.a,
        viewModelClass.java,
        YearSelectionState::class.java,
        ActivityViewModelContext(
            thisActivityViewModel.requireActivity(),
            MavericksExtensionsKt.a(thisActivityViewModel),
        ),
        keyFactory.invoke(),
        false,
        stateFactory,
        16,
        null,
    )
}
