/*
 * Declares the Retrofit endpoints for tax estimates, earnings, deductions, mileage, expenses and
 * receipts. The legacy region returns RxJava Observable or Single streams. The later suspend
 * functions return one of two things: a bare body, where Retrofit throws HttpException on a
 * non-2xx status, or a Response that the caller must check with isSuccessful. Several paths are
 * declared twice, once for each style or model type, so changing a path can mean changing its twin
 * as well.
 */
package com.quarilix.drive.data.api

import com.quarilix.drive.data.model.QueryDate
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.deductions.Deduction
import com.quarilix.drive.data.model.deductions.DeductionsResponse
import com.quarilix.drive.data.model.deductions.DeductionsSummary
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.data.model.earnings.EarningUpdateRequest
import com.quarilix.drive.data.model.earnings.legacy.EarningsResponse
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.home.HomeSummaryResponse
import com.quarilix.drive.data.model.mileage.LegacyMileage
import com.quarilix.drive.data.model.mileage.MileageListResponse
import com.quarilix.drive.data.model.mileage.MileageSummaryResponse
import com.quarilix.drive.data.model.mileage.Waypoint
import com.quarilix.drive.data.model.tax.Irs
import com.quarilix.drive.data.model.tax.TaxPeriod
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation
import com.quarilix.drive.data.model.tax.legacy.TaxEstimationResponse
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("TooManyFunctions")
interface TaxApi {
    // region V1 (legacy)
    @GET("finance/v1/tax/estimate")
    fun getTaxEstimationsRx(
        @Query("range") range: com.quarilix.drive.data.model.earnings.legacy.Earning.Range,
        @Query("start") start: StrideLocalDate?,
        @Query("end") end: StrideLocalDate?
    ): Observable<TaxEstimationResponse>

    /**
     * This uses the same path as getTaxEstimation below; only the declared return type decides
     * whether the reply is parsed into the legacy TaxEstimation or the newer one.
     */
    @GET("finance/v1/tax/estimate/{id}")
    fun getTaxEstimationRx(@Path("id") earningId: UUID): Observable<TaxEstimation>

    /**
     * The newer TaxEstimation model, read from the legacy path.
     */
    @GET("finance/v1/tax/estimate/{id}")
    fun getTaxEstimation(@Path("id") id: UUID): Observable<com.quarilix.drive.data.model.tax.TaxEstimation>

    /**
     * Single emits exactly one Irs value or an error, unlike the Observable calls around it.
     */
    @GET("finance/v1/tax/utils/irs")
    fun getIrs(): Single<Irs>

    @GET("finance/v1/tax/utils/summary")
    fun getHomeSummary(@Query("year") year: Int): Observable<HomeSummaryResponse>

    /**
     * This overloads the list query getMileage further down, and Kotlin chooses between them by
     * argument types.
     */
    @GET("finance/v1/mileage/{id}")
    fun getMileage(@Path("id") id: String): Observable<LegacyMileage>

    @POST("finance/v1/mileage")
    fun createMileage(@Body payload: LegacyMileage): Observable<LegacyMileage>

    @PUT("finance/v1/mileage/{id}")
    fun updateMileage(@Path("id") id: String, @Body payload: LegacyMileage): Observable<LegacyMileage>

    @DELETE("finance/v1/mileage/{id}")
    fun deleteMileage(@Path("id") id: String): Observable<ResponseBody>

    /**
     * Retrofit leaves null query parameters out of the URL, so the dates, offset, limit and order
     * are optional here, while entryType is always sent.
     */
    @GET("finance/v1/mileage")
    fun getMileage(
        @Query("start") start: QueryDate?,
        @Query("end") end: QueryDate?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("order") order: String?,
        @Query("entryType") entryType: String
    ): Single<MileageListResponse>

    @GET("finance/v1/mileage/{id}/map")
    fun getMileageMapObservable(@Path("id") id: String): Observable<List<Waypoint>>

    /**
     * The header only labels the body, so the caller must pass a value that matches how the
     * waypoint payload is actually encoded.
     */
    @POST("finance/v1/mileage/{id}/map")
    fun createMileageMap(
        @Path("id") id: String,
        @Body payload: List<Waypoint>?,
        @Header("Content-Encoding") contentEncoding: String
    ): Observable<ResponseBody>

    /**
     * Takes a ready-made RequestBody, so the caller builds the encoded bytes itself and names
     * their encoding in the header.
     */
    @PUT("finance/v1/mileage/{id}/map/raw")
    fun createOrUpdateRawMileageMap(
        @Path("id") id: String,
        @Body payload: RequestBody?,
        @Header("Content-Encoding") contentEncoding: String
    ): Observable<ResponseBody>

    /**
     * This legacy earnings list hits the same path as the suspend getEarnings, but it also takes
     * order and range and decodes to EarningsResponse.
     */
    @GET("finance/v1/earnings")
    fun getEarningsRx(
        @Query("offset") offset: Int, @Query("limit") limit: Int,
        @Query("order") order: String?,
        @Query("start") startDate: StrideLocalDate?,
        @Query("end") endDate: StrideLocalDate?,
        @Query("range") range: com.quarilix.drive.data.model.earnings.legacy.Earning.Range
    ): Single<EarningsResponse>

    @GET("finance/v1/earnings/{id}")
    fun getEarningRx(@Path("id") id: UUID?): Observable<com.quarilix.drive.data.model.earnings.legacy.Earning>

    @PATCH("finance/v1/earnings/{id}")
    fun updateEarningAmountRx(@Path("id") id: UUID?, @Body payload: EarningUpdateRequest?): Observable<com.quarilix.drive.data.model.earnings.legacy.Earning>

    @POST("finance/v1/earnings")
    fun createEarningRx(@Body payload: com.quarilix.drive.data.model.earnings.legacy.Earning): Observable<com.quarilix.drive.data.model.earnings.legacy.Earning>

    // endregion

    @GET("finance/v1/deductions")
    suspend fun getDeductions(
        @Query("start") startDate: QueryDate,
        @Query("end") endDate: QueryDate,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("excludeBulkMileage") excludeBulkMileage: Boolean?
    ): DeductionsResponse

    /**
     * Because it returns Response, an error status arrives as an unsuccessful Response instead of
     * the exception that getDeductions would throw.
     */
    @GET("finance/v1/deductions/{id}")
    suspend fun getDeduction(@Path("id") id: String): Response<Deduction>

    /**
     * The return type is a bare body, so a non-2xx status surfaces as an HttpException thrown from
     * the suspend call.
     */
    @GET("finance/v1/deductions/_summary")
    suspend fun getDeductionSummary(
        @Query("start") startDate: QueryDate,
        @Query("end") endDate: QueryDate
    ): DeductionsSummary

    /**
     * The reply is parsed as a StrideCollection whose results list is decoded with the Earning
     * adapter.
     */
    @GET("finance/v1/earnings")
    suspend fun getEarnings(
        @Query("start") startDate: StrideLocalDate,
        @Query("end") endDate: StrideLocalDate,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<StrideCollection<Earning>>

    @GET("finance/v1/earnings/{id}")
    suspend fun getEarning(@Path("id") id: String): Response<Earning>

    @POST("finance/v1/earnings")
    suspend fun createEarning(@Body payload: Earning): Response<Earning>

    @PATCH("finance/v1/earnings/{id}")
    suspend fun updateEarningAmount(
        @Path("id") id: String,
        @Body payload: EarningUpdateRequest
    ): Response<Earning>

    /**
     * Response<Unit> discards any body, so the caller learns whether the delete worked only from
     * the status.
     */
    @DELETE("finance/v1/earnings/{id}")
    suspend fun deleteEarning(@Path("id") id: String): Response<Unit>

    @GET("finance/v1/tax-estimate")
    suspend fun getTaxEstimations(
        @Query("range") range: com.quarilix.drive.data.model.tax.TaxEstimation.Range,
        @Query("start") start: StrideLocalDate,
        @Query("end") end: StrideLocalDate
    ): Response<StrideCollection<com.quarilix.drive.data.model.tax.TaxEstimation>>

    /**
     * This path puts a v2 segment inside the v1 prefix, unlike the other paths here.
     */
    @GET("finance/v1/tax/v2/utils/tax-periods")
    suspend fun getTaxPeriods(
        @Query("start") startDate: StrideLocalDate,
        @Query("end") endDate: StrideLocalDate
    ): Response<List<TaxPeriod>>

    @GET("finance/v1/mileage/_summary")
    suspend fun getMileageSummary(
        @Query("start") start: QueryDate,
        @Query("end") end: QueryDate
    ): Response<MileageSummaryResponse>

    @GET("finance/v1/mileage/{id}/map")
    suspend fun getMileageMap(@Path("id") id: String): Response<List<Waypoint>>

    /**
     * The fixed link=receipt query is written into the path string, so every request carries it.
     */
    @GET("finance/v1/expenses/{id}?link=receipt")
    suspend fun getExpense(@Path("id") id: String): Response<Expense>

    @PUT("finance/v1/expenses/{id}")
    suspend fun updateExpense(@Path("id") id: String, @Body payload: Expense): Response<Expense>

    @DELETE("finance/v1/expenses/{id}")
    suspend fun deleteExpense(@Path("id") id: String): Response<Unit>

    @POST("finance/v1/expenses")
    suspend fun createExpense(@Body payload: Expense): Response<Expense>

    /**
     * The Rx and suspend receipt downloads share paths; ResponseBody streams raw bytes and must be
     * closed by the caller after reading.
     */
    @GET("finance/v1/expenses/{id}/receipt")
    fun getReceiptRx(@Path("id") id: String): Observable<ResponseBody>

    @GET("finance/v1/expenses/{id}/receipt/thumbnail")
    fun getReceiptThumbnailRx(@Path("id") id: String): Observable<ResponseBody>

    @GET("finance/v1/expenses/{id}/receipt")
    suspend fun getReceipt(@Path("id") id: String): Response<ResponseBody>

    @GET("finance/v1/expenses/{id}/receipt/thumbnail")
    suspend fun getReceiptThumbnail(@Path("id") id: String): Response<ResponseBody>

    @DELETE("finance/v1/expenses/{id}/receipt")
    suspend fun deleteReceipt(@Path("id") id: String): Response<Unit>

    /**
     * The upload takes a prebuilt RequestBody, so the caller sets its media type and content.
     */
    @PUT("finance/v1/expenses/{id}/receipt")
    suspend fun attachReceipt(
        @Path("id") id: String,
        @Body file: RequestBody
    ): Response<Unit>
}
