/*
 * Declares Retrofit endpoints under the gps path for professions, expense categories, tax report
 * exports and user activity updates. The professions list comes in two forms. The Observable form
 * delivers errors through the stream. The suspending form returns Response, which hands back
 * non-2xx replies as values, whereas getExpenseCategories throws HttpException on them.
 */
package com.quarilix.drive.data.api

import com.quarilix.drive.data.model.UpdateActivityResponse
import com.quarilix.drive.data.model.expenses.ExpenseCategoriesResponse
import com.quarilix.drive.data.model.profession.Professions
import com.quarilix.drive.data.model.profession.ProfessionsRequest
import com.quarilix.drive.data.model.tax.ExportTaxReportRequest
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Methods returning Observable or Single send their request only when subscribed;
 * updateUserActivity posts with no body.
 */
interface GpsApi {

    /**
     * POST /gps/professions
     *
     * @param payload updated user professions
     *
     * @return [Professions]
     */
    @POST("gps/professions")
    fun updateProfessions(@Body payload: ProfessionsRequest): Observable<Professions>

    /**
     * GET /gps/content/professions
     *
     * @return [Professions]
     */
    @GET("gps/content/professions")
    fun getProfessionsObservable(): Observable<Professions>

    /**
     * GET /gps/content/professions
     *
     * @return [Professions]
     */
    @GET("gps/content/professions")
    suspend fun getProfessions(): Response<Professions>

    /**
     * GET /gps/content/categories
     */
    @GET("gps/content/categories")
    suspend fun getExpenseCategories(): ExpenseCategoriesResponse

    /**
     * POST /gps/v2/exports
     */
    @POST("gps/v2/exports")
    fun exportTaxReport(@Body payload: ExportTaxReportRequest): Observable<ResponseBody>

    /**
     * POST /gps/v2/update_activity
     */
    @POST("gps/v2/update_activity")
    fun updateUserActivity(): Single<UpdateActivityResponse>
}
