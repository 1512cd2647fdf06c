/*
 * Wraps BankingApi calls for Plaid-linked institutions: listing linked items, getting a link
 * token, storing a Link result and unlinking an item. The suspend methods run their call inside
 * tryHttp and return a StrideResult. linkItemV1 instead returns an RxJava Single. linkItemV2
 * builds a StoreTokenRequest from Plaid's LinkSuccess, using the two private mappers at the end.
 */
package com.quarilix.drive.data.source.banking

import com.plaid.link.result.LinkAccount
import com.plaid.link.result.LinkInstitution
import com.plaid.link.result.LinkSuccess
import com.quarilix.drive.common.extension.tryHttp
import com.quarilix.drive.common.extension.toStrideError
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.api.BankingApi
import com.quarilix.drive.data.model.banking.Institution
import com.quarilix.drive.data.model.banking.PlaidExchangeRequest
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException

class BankingRemoteDataSource(private val api: BankingApi) {
    private val logger = Logger(BankingRemoteDataSource::class.java)

    suspend fun getItems(): StrideResult<List<Institution>> {
        return tryHttp(logger) {
            api.getItemsV2()
        }
    }

    suspend fun getLinkTokenV2(): StrideResult<String> {
        return tryHttp(logger) {
            api.getLinkToken().linkToken
        }
    }

    fun linkItemV1(publicToken: String, id: String, name: String): Single<ResponseBody> {
        // firstOrError emits the stream's first item, or an error if the stream completes without
        // one.
        return api.linkItem(PlaidExchangeRequest(publicToken, id, name))
            .firstOrError()
    }

    suspend fun linkItemV2(linkSuccess: LinkSuccess): StrideResult<String> {
        return tryHttp(logger) {
            // The request carries the public token, the Link session id, every linked account and
            // the institution from the success metadata.
            api.linkItem(
                StoreTokenRequest(
                    linkSuccess.publicToken,
                    linkSuccess.metadata.linkSessionId,
                    linkSuccess.metadata.accounts.map { it.toAccount() },
                    linkSuccess.metadata.institution.toInstitution()
                )
            )
        }
    }

    suspend fun unlinkItem(id: String): StrideResult<Unit> {
        return tryHttp(logger) {
            api.unlinkItemV2(id).run {
                // isSuccessful is false for any non-2xx status, and such a response is thrown as
                // an error inside the tryHttp block instead of yielding Unit.
                if (!isSuccessful) {
                    throw HttpException(this).toStrideError()
                }
            }
        }
    }

    /**
     * A missing name becomes the text "null" and a missing mask becomes empty. The account type
     * comes from the subtype's own account type.
     */
    private fun LinkAccount.toAccount(): StoreTokenRequest.Account =
        StoreTokenRequest.Account(name ?: "null", id, mask ?: "", subtype.accountType.json, subtype.json)

    /**
     * The receiver may be null; a null institution, name or id is sent as the text "null".
     */
    private fun LinkInstitution?.toInstitution(): StoreTokenRequest.Institution =
        StoreTokenRequest.Institution(this?.name ?: "null", this?.id ?: "null")
}
