/*
 * Fetches a link token from the banking repository and returns its result unchanged, whether
 * success or failure.
 */
package com.quarilix.drive.feature.bank_accounts

import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.source.banking.BankingRepository

class GetPlaidLinkTokenUseCase(private val bankingRepository: BankingRepository) {
    suspend operator fun invoke(): StrideResult<String> {
        return bankingRepository.getLinkToken()
    }
}
