package com.quarilix.drive.feature.enterprise_main

/**
 * Picks the selected tab out of the enterprise main state.
 */
internal object EnterpriseMainTabSelector : (@JvmSuppressWildcards EnterpriseMainState) -> EnterpriseMainState.Tab {
    /**
     * This has no side effects, so it can run on every emitted state.
     */
    override fun invoke(state: EnterpriseMainState): EnterpriseMainState.Tab = state.selectedTab
}
