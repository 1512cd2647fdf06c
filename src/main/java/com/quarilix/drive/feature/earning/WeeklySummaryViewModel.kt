/*
 * Builds the weekly summary view model from data loaded before it exists, then lets the screen
 * request navigation to deductions. The companion factory reads the week's start date from the
 * fragment's navigation arguments. It then fetches a tax estimate and the tax period from the
 * fragment's repositories and passes a fresh state to the injected factory. The incoming state
 * only supplies the fallback estimate.
 */
package com.quarilix.drive.feature.earning

import androidx.navigation.fragment.navArgs
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.data.model.StrideLocalDate
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Date
import kotlinx.coroutines.runBlocking

class WeeklySummaryViewModel @AssistedInject constructor(@Assisted initialState: WeeklySummaryState) :
    BaseViewModel<WeeklySummaryState>(initialState) {

    /**
     * Only sets the flag to true; nothing in this class clears it.
     */
    fun emitNavigateToDeduction() {
        setState {
            copy(navigateToDeduction = true)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: WeeklySummaryState): WeeklySummaryViewModel
    }

    companion object :
        BaseViewModelFactory<WeeklySummaryFragment, WeeklySummaryViewModel, WeeklySummaryState>() {
        /**
         * Returns a lambda rather than a model, so the arguments and repositories are read only
         * once a fragment is supplied.
         */
        override fun injectCallback(state: WeeklySummaryState): (WeeklySummaryFragment) -> WeeklySummaryViewModel {
            return { fragment ->
                val params: WeeklySummaryFragmentArgs by fragment.navArgs()
                val startDate = params.startDate
                // runBlocking lets the suspend repository calls finish before the lambda returns
                // its model, blocking the calling thread meanwhile.
                runBlocking {
                    // When neither the cached estimate nor its fallback succeeds (offline, or a
                    // week with no estimate), the week opens with the state's zero amounts.
                    val taxEstimationRes =
                        fragment.earningsRepository
                            .getCachedTaxEstimationWithFallback(startDate)
                            .successfulResultOrNull() ?: state.taxEstimation.copy(start = StrideLocalDate(startDate))
                    val taxPeriod = fragment.irsRepository.getTaxPeriod(Date(startDate))
                    // Falls back to a fixed mileage rate when no tax period is known
                    fragment.viewModelFactory.create(
                        WeeklySummaryState(
                            taxEstimation = taxEstimationRes,
                            weeklyMileageRate = taxPeriod?.standardMileageRate ?: 0.654f,
                        ),
                    )
                }
            }
        }
    }
}
