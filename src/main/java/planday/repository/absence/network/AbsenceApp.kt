/*
 * Declares the mobile Retrofit endpoints for absence work. They cancel, reject and approve a
 * request by id, page through requests by offset, read the overview, list shift types for a
 * request, and read an account's details at an optional balance date.
 */
package planday.repository.absence.network

import planday.repository.absence.network.model.AbsenceAccountDetailsResponse
import planday.repository.absence.network.model.AbsenceApproveRequest
import planday.repository.absence.network.model.AbsenceApproveRequestResponse
import planday.repository.absence.network.model.AbsenceOverviewResponse
import planday.repository.absence.network.model.AbsenceRejectRequest
import planday.repository.absence.network.model.AbsenceRequestsResponse
import planday.repository.absence.network.model.AbsenceShiftTypesResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AbsenceApp {
    /**
     * Returns the raw Response instead of a parsed body, so a non-2xx status does not throw here
     * and the caller must check it, as the repository does.
     */
    @PUT("mobile/v1.0/absence/request/{id}/cancel")
    suspend fun cancelAbsenceRequest(
        @Path(value = "id") employeeId: Long
    ): Response<Unit>
    @GET("mobile/v1.0/shiftTypes")
    suspend fun getShiftTypes(@Query(value = "requestId") requestId: Long): AbsenceShiftTypesResponse
    @GET("mobile/v1.0/absence/requests")
    suspend fun getAbsenceRequests(@Query("offset") offset: Long): AbsenceRequestsResponse
    /**
     * With no return type, Retrofit's suspend support turns a non-2xx status into an HttpException
     * instead of returning a value.
     */
    @PUT("mobile/v1.0/absence/request/{requestId}/reject")
    suspend fun rejectAbsenceRequest(
        @Path("requestId") requestId: Long,
        @Body rejectRequest: AbsenceRejectRequest
    )
    @GET("mobile/v1.0/absence/overview")
    suspend fun getAbsenceOverview(): AbsenceOverviewResponse
    /**
     * A null balanceDate drops the query parameter, so the request carries no balanceDate at all.
     */
    @GET("mobile/v1.0/absence/account/{id}/details")
    suspend fun getAbsenceAccountDetails(
        @Path("id") accountId: Long,
        @Query("balanceDate") balanceDate: String?
    ): AbsenceAccountDetailsResponse
    /**
     * Unlike reject, approve is a POST and hands back a parsed response body.
     */
    @POST("mobile/v1.0/absence/request/{requestId}/approve")
    suspend fun approveAbsenceRequest(
        @Path("requestId") requestId: Long,
        @Body approveRequest: AbsenceApproveRequest
    ): AbsenceApproveRequestResponse
}
