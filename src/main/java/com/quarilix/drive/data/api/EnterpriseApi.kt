/*
 * Declares the Retrofit endpoints of the enterprise user service: a user JWT from a gateway-auth
 * path, perk categories and perks by postal code, redemption instructions, enterprise config,
 * action logging and benefits summaries. The calls mix suspend functions, Observable and Single,
 * so each caller must consume the type its method returns. The category and perk endpoints are
 * each declared twice, so the same JSON can be decoded into either the deals models or the perks
 * models.
 */
package com.quarilix.drive.data.api

import com.quarilix.drive.data.model.auth.JwtResponse
import com.quarilix.drive.data.model.benefits.BenefitsSummaryResponse
import com.quarilix.drive.data.model.deals.DealsCategory
import com.quarilix.drive.data.model.deals.DealsRedeemInstructions
import com.quarilix.drive.data.model.deals.PerksRemoteResponse
import com.quarilix.drive.data.model.enterprise.ActionToLog
import com.quarilix.drive.data.model.enterprise.EnterpriseConfigResponse
import com.quarilix.drive.data.model.perks.PerksCategory
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * getPerks names the perks PerksRemoteResponse by its full package because the deals class with
 * the same simple name is already imported.
 */
interface EnterpriseApi {

    /**
     * This is the only suspend call here. Because it returns the body type rather than a Response,
     * a non-2xx reply throws HttpException.
     */
    @GET("user/service/gateway-auth/mobile-to-web-otp")
    suspend fun getUserJwt(): JwtResponse

    /**
     * GET /user/service/enterprise/v1/perk-categories
     */
    @GET("user/service/enterprise/v1/perk-categories")
    fun getDealsCategories(
        @Query("postal_code") zipCode: String
    ): Observable<List<DealsCategory>>

    /**
     * GET /user/service/enterprise/v1/perks?category_key&postal_code
     */
    @GET("user/service/enterprise/v1/perks")
    fun getDeals(
        @Query("postal_code") zipCode: String,
        @Query("category_key") categoryKey: Long
    ): Observable<PerksRemoteResponse>

    /**
     * GET /user/service/enterprise/v1/perk-categories, read as perks categories
     */
    @GET("user/service/enterprise/v1/perk-categories")
    fun getPerksCategories(
        @Query("postal_code") zipCode: String
    ): Observable<List<PerksCategory>>

    /**
     * GET /user/service/enterprise/v1/perks?category_key&postal_code, read as perks
     */
    @GET("user/service/enterprise/v1/perks")
    fun getPerks(
        @Query("postal_code") zipCode: String,
        @Query("category_key") categoryKey: Long
    ): Observable<com.quarilix.drive.data.model.perks.PerksRemoteResponse>

    /**
     * GET /user/service/enterprise/v1/config
     */
    @GET("user/service/enterprise/v1/config")
    fun getEnterpriseConfig(): Single<EnterpriseConfigResponse>

    /**
     * GET /user/service/enterprise/v1/redeem/{perk_id}/{redemption_method}
     */
    @GET("user/service/enterprise/v1/redeem/{perk_id}/{redemption_method}")
    fun getRedeemInstructions(
        @Path("perk_id") perkKey: Long,
        @Path("redemption_method") redemptionMethod: String
    ): Observable<DealsRedeemInstructions>

    /**
     * POST /user/service/enterprise/v1/home/log-action
     */
    @POST("user/service/enterprise/v1/home/log-action")
    fun postEnterpriseHomeLogAction(@Body actionToLog: ActionToLog): Single<ResponseBody>

    /**
     * GET /user/service/enterprise/v2/user-benefits
     */
    @GET("user/service/enterprise/v2/user-benefits")
    fun getBenefitsSummary(): Single<List<BenefitsSummaryResponse>>

    companion object {

        // Has no trailing slash and matches the prefix of the enterprise paths above.
        const val BASE_ENTERPRISE_URL = "user/service/enterprise"
        // Held as a String, while API_VERSION_V2 below is an Int, so the two cannot be compared or
        // concatenated the same way.
        const val API_VERSION = "1"
        const val API_VERSION_V2 = 2
    }
}
