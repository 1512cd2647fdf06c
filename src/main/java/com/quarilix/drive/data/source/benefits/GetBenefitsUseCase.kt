/*
 * Gives access to the locally stored benefits by delegating to the repository's getBenefits.
 */
package com.quarilix.drive.data.source.benefits

class GetBenefitsUseCase(
    private val brazeBenefitsRepository: BrazeBenefitsRepository,
) {
    operator fun invoke() = brazeBenefitsRepository.getBenefits()
}
