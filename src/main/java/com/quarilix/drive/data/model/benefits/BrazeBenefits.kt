/*
 * Groups benefit sections under enterprise keys; enterprises() returns those keys.
 */
package com.quarilix.drive.data.model.benefits

data class BrazeBenefits(val enterpriseBenefits: Map<String, List<BrazeBenefitsSection>>) {
    fun enterprises(): Set<String> = enterpriseBenefits.keys
}
