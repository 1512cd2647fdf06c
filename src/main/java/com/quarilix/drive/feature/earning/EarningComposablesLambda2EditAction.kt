/*
 * Edit-button callback that asks the confirmation view model to emit its edit event.
 */
package com.quarilix.drive.feature.earning

class EarningComposablesLambda2EditAction(
    private val viewModel: EarningConfirmationViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.emitEditEvent()
    }

}
