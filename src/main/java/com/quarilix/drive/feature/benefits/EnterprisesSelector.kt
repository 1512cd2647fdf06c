/*
 * Reads the filtered enterprises, which stay empty until the request succeeds.
 */
package com.quarilix.drive.feature.benefits

object EnterprisesSelector : Function1<BrazeBenefitsTabState, List<String>> {
    override fun invoke(state: BrazeBenefitsTabState) = state.enterprises
}
