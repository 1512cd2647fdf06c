/*
 * Gives dynamic list screens the fragment_list_dynamic layout. onViewCreated hands the binding's
 * RecyclerView to the parent class and routes pull-to-refresh to onRefresh, finishRefresh stops
 * the spinner, and simpleController builds a controller bound to this fragment.
 */
package com.quarilix.drive.common.core

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.databinding.FragmentListDynamicBinding

/**
 * A [BaseDynamicViewFragment] showing its models in a list with pull-to-refresh.
 */
abstract class BaseDynamicListFragment : BaseDynamicViewFragment() {

    override val layoutId: Int = R.layout.fragment_list_dynamic

    protected val binding by viewBinding(FragmentListDynamicBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // recyclerView is set before super.onViewCreated, so it is already in place when the
        // parent's code runs.
        recyclerView = binding.recyclerView
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Hides the pull-to-refresh indicator.
     */
    protected fun finishRefresh() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * [simpleController] for this fragment.
     */
    protected fun <S : MavericksState, A : MavericksViewModel<S>> simpleController(
        viewModel: A,
        buildModels: EpoxyController.(state: S) -> Unit
    ) = simpleController(this, viewModel, buildModels)
}
