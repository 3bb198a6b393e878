/*
 * Declares the Retrofit endpoints for an employee's absence requests. They list requests by
 * employee and status, cancel one by id, create one from an input model, and preview a draft for a
 * date range and account.
 */
package planday.repository.absence.network

import okhttp3.ResponseBody

import planday.repository.absence.network.model.AbsenceRequestDraftResultOpenApiResponseDto
import planday.repository.absence.network.model.AbsenceRequestDto
import planday.repository.absence.network.model.AbsenceRequestInputModelDto
import planday.repository.absence.network.model.AbsenceStatusInfoOpenApiResponseDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AbsenceRequestAPI {
    /**
     * Each element of the status array becomes a repeated status query parameter.
     */
    @GET("absence/v1.0/absencerequests")
    suspend fun getAbsenceRequest(@Query("employeeId") employeeId: Long,@Query("status") status: Array<String>): AbsenceRequestDto

    /**
     * Returns a raw Response, so a non-2xx status does not throw and the caller must check it.
     */
    @PUT("absence/v1.0/absencerequests/{id}/cancel")
    suspend fun cancelAbsenceRequest(@Path(value = "id") requestId: Long) : Response<ResponseBody>

    /**
     * Creation also returns a raw Response, so the caller reads the status and any body itself.
     */
    @POST("absence/v1.0/absencerequests")
    suspend fun createAbsenceRequest(@Body body: AbsenceRequestInputModelDto) : Response<AbsenceStatusInfoOpenApiResponseDto>

    @GET("absence/v1.0/absencerequests/draft")
    suspend fun getAbsenceRequestDraft(
        @Query(value = "startDate") startDate: String,
        @Query(value = "endDate")  endDate: String, @Query("accountId") accountId: Long
    ): AbsenceRequestDraftResultOpenApiResponseDto
}
