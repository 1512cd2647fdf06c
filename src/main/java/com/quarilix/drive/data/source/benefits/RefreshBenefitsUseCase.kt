/*
 * Starts an asynchronous benefits refresh through the repository and returns before the new data
 * is stored.
 */
package com.quarilix.drive.data.source.benefits

class RefreshBenefitsUseCase(
    private val brazeBenefitsRepository: BrazeBenefitsRepository,
) {
    operator fun invoke() = brazeBenefitsRepository.refreshBenefits()
}
