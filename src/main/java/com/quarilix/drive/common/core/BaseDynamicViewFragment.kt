/*
 * Binds an Epoxy controller to a recycler view and ties its model builds, cancellation and saved
 * state to the fragment's view lifecycle, so each state invalidation requests a new model build.
 */
package com.quarilix.drive.common.core

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Base fragment for an EpoxyController powered view.
 */
abstract class BaseDynamicViewFragment : BaseFragment() {

    protected lateinit var recyclerView: EpoxyRecyclerView

    protected abstract fun epoxyController(): BaseDynamicViewController

    protected abstract fun onRefresh()

    protected val epoxyController by lazy { epoxyController() }

    final override fun invalidate() = recyclerView.requestModelBuild()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses must assign recyclerView before calling this super method, or the lateinit
        // access throws.
        recyclerView.setController(epoxyController)
    }

    override fun onDestroyView() {
        epoxyController.cancelPendingModelBuild()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        epoxyController.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
