/*
 * Declares the Retrofit endpoints for linking bank institutions in two generations: the plaidv2
 * user-service paths and the finance/v1 account paths. Both generations list items as Institution
 * and delete by item id. Deletes return a Response, so callers read the status instead of catching
 * an exception.
 */
package com.quarilix.drive.data.api

import com.quarilix.drive.data.model.banking.Institution
import com.quarilix.drive.data.model.banking.LinkTokenResponse
import com.quarilix.drive.data.model.banking.PlaidExchangeRequest
import com.quarilix.drive.data.source.banking.StoreTokenRequest
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BankingApi {

    /**
     * GET /user/service/plaidv2/user/items
     */
    @GET("user/service/plaidv2/user/items")
    suspend fun getItems(): List<Institution>

    /**
     * POST /user/service/plaidv2/user/item/exchange
     */
    @POST("user/service/plaidv2/user/item/exchange")
    fun linkItem(
        @Body payload: PlaidExchangeRequest
    ): Observable<ResponseBody>

    /**
     * DELETE /user/service/plaidv2/user/item/{id}
     */
    @DELETE("user/service/plaidv2/user/item/{id}")
    suspend fun unlinkItem(@Path("id") id: String): Response<Unit>

    /**
     * GET /finance/v1/account/items
     */
    @GET("finance/v1/account/items")
    suspend fun getItemsV2(): List<Institution>

    /**
     * Sends a POST with no body; the returned link token comes entirely from the server.
     */
    @POST("finance/v1/account/link-token")
    suspend fun getLinkToken(): LinkTokenResponse

    /**
     * Overloads the plaidv2 linkItem by parameter type: this one PUTs a StoreTokenRequest and
     * suspends for a plain String.
     */
    @PUT("finance/v1/account/access-token")
    suspend fun linkItem(@Body storeTokenRequest: StoreTokenRequest): String

    @DELETE("finance/v1/account/item/{id}")
    suspend fun unlinkItemV2(@Path("id") id: String): Response<Unit>

    companion object {

        // Matches the shared prefix of the plaidv2 paths above.
        const val PLAID_ITEM_BASE_URL = "user/service/plaidv2/user/"
    }
}
