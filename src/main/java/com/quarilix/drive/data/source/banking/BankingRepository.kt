/*
 * Exposes the user's banking-link operations as suspend functions, each delegating to
 * BankingRemoteDataSource. Listing items, fetching a link token and unlinking return the data
 * source's result unchanged. linkItemSuspend is the only path that bridges an Rx Single into
 * coroutines and runs inside tryHttp with this class's logger. linkItemV2 instead takes a Plaid
 * Link LinkSuccess and forwards it whole.
 */
package com.quarilix.drive.data.source.banking

import com.plaid.link.result.LinkSuccess
import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.common.extension.tryHttp
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.model.banking.Institution
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

@UserScope
class BankingRepository(
    private val remoteDataSource: BankingRemoteDataSource
) {

    private val logger = Logger(BankingRepository::class.java)

    private fun linkItemV1(
        publicToken: String,
        id: String,
        name: String
    ): Single<Boolean> {
        // flatMap discards whatever the remote Single emits and replaces it with true. An error
        // from the remote call is not caught and passes through unchanged.
        return remoteDataSource.linkItemV1(
            publicToken,
            id,
            name
        ).flatMap { Single.just(true) }
    }

    /**
     * @return a list of the user's linked [Institution]s.
     */
    suspend fun getItems(): StrideResult<List<Institution>> {
        return remoteDataSource.getItems()
    }

    /**
     * @return a link token.
     */
    suspend fun getLinkToken(): StrideResult<String> {
        return remoteDataSource.getLinkTokenV2()
    }

    /**
     * Links the item for the given public token.
     */
    suspend fun linkItemSuspend(
        publicToken: String,
        id: String,
        name: String
    ): StrideResult<Unit> {
        return tryHttp(logger) {
            // await suspends until the Single emits or fails. A failure is thrown here, inside the
            // tryHttp block, rather than being returned.
            linkItemV1(publicToken, id, name).await()
        }
    }

    suspend fun linkItemV2(linkSuccess: LinkSuccess) {
        logger.d("handleLinkSuccess: $linkSuccess")
        // This call is not wrapped in tryHttp, so any exception from the data source reaches the
        // caller. The data source's result, if any, is not returned.
        remoteDataSource.linkItemV2(linkSuccess)
    }

    /**
     * Unlinks the item with the given id.
     */
    suspend fun unlinkItem(id: String): StrideResult<Unit> {
        return remoteDataSource.unlinkItem(id)
    }

}
