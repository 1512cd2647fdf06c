/*
 * Close-button callback that emits the same finish event as system back.
 */
package com.quarilix.drive.feature.earning

class EarningComposablesLambda2Close(private val viewModel: EarningConfirmationViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.emitFinishEvent()
    }

}
