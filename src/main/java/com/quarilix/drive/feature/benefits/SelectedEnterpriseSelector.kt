/*
 * Reads the selected enterprise, which is null by default, from the tab state.
 */
package com.quarilix.drive.feature.benefits

object SelectedEnterpriseSelector : Function1<BrazeBenefitsTabState, String?> {
    override fun invoke(state: BrazeBenefitsTabState) = state.selectedEnterprise
}
