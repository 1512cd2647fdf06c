/*
 * Back-press callback that finishes the confirmation flow through the view model.
 */
package com.quarilix.drive.feature.earning

class EarningComposablesLambda2Back(
    private val viewModel: EarningConfirmationViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.emitFinishEvent()
    }

}
