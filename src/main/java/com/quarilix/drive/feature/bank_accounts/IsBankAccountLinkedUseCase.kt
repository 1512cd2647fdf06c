/*
 * Answers whether any bank institution is linked by loading the repository's items: an empty list
 * gives false, and a failure is rewrapped with the same error.
 */
package com.quarilix.drive.feature.bank_accounts

import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.source.banking.BankingRepository

class IsBankAccountLinkedUseCase(private val bankingRepository: BankingRepository) {
    suspend operator fun invoke(): StrideResult<Boolean> {
        return when (val result = bankingRepository.getItems()) {
            is StrideSuccess -> StrideSuccess(result.result.isNotEmpty())
            is StrideFailure -> StrideFailure(result.error)
        }
    }
}
