/*
 * Click callback that forwards to the view model's deduction navigation event.
 */
package com.quarilix.drive.feature.earning

class EarningComposablesLambda10Action(
    private val viewModel: WeeklySummaryViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.emitNavigateToDeduction()
    }
}
