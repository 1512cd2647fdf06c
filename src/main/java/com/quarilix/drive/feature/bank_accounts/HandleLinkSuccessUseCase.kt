/*
 * Passes a successful Plaid Link result to the banking repository to link the item, and returns
 * nothing.
 */
package com.quarilix.drive.feature.bank_accounts

import com.plaid.link.result.LinkSuccess
import com.quarilix.drive.data.source.banking.BankingRepository

class HandleLinkSuccessUseCase(private val bankingRepository: BankingRepository) {
    suspend operator fun invoke(success: LinkSuccess) {
        bankingRepository.linkItemV2(success)
    }
}
