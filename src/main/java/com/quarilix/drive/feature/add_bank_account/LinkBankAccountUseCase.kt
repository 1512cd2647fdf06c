/*
 * Turns a Plaid connected callback URL into a repository link call using its public_token,
 * institution_id and institution_name parameters. Missing parameters become empty strings, never
 * nulls.
 */
package com.quarilix.drive.feature.add_bank_account

import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.source.banking.BankingRepository
import okhttp3.HttpUrl

class LinkBankAccountUseCase(
    private val bankingRepository: BankingRepository
) {

  suspend operator fun invoke(parsedUrl: HttpUrl): StrideResult<Unit> = bankingRepository.linkItemSuspend(
      publicToken = parsedUrl.queryParameter("public_token").orEmpty(),
      id = parsedUrl.queryParameter("institution_id").orEmpty(),
      name = parsedUrl.queryParameter("institution_name").orEmpty()
  )
}
