package com.quarilix.drive.common.core

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.withState

/**
 * Epoxy controller whose models are built by the given callback.
 */
class BaseDynamicViewController(
    private val buildModelsCallback: EpoxyController.() -> Unit
) : AsyncEpoxyController() {

    override fun buildModels() {
        buildModelsCallback()
    }
}

/**
 * A controller that builds its models from the view model's current state. Nothing is built
 * while the fragment has no view or is being removed.
 */
fun <S : MavericksState, A : MavericksViewModel<S>> simpleController(
    fragment: BaseFragment,
    viewModel: A,
    buildModels: EpoxyController.(state: S) -> Unit
) = BaseDynamicViewController {
    if (fragment.view == null || fragment.isRemoving) return@BaseDynamicViewController
    withState(viewModel) { state -> buildModels(state) }
}
