/*
 * Declares the Retrofit endpoints for shift requests and timesheet approvals. The v2.0 routes take
 * a shift id in the path and either act on that shift, returning TransactionResponse, or list
 * handover and swap candidates. The v1.0 routes split into employee and administrator sides, each
 * able to act on a timesheet through a request body and to fetch timesheets awaiting approval;
 * only the administrator side validates. Every method is a suspend function, so callers must run
 * it in a coroutine, and Retrofit reports a non-2xx reply by throwing HttpException.
 */
package planday.repository.shiftrequests.network

import planday.repository.shiftrequests.network.model.request.AdminShiftRequest
import planday.repository.shiftrequests.network.model.request.ShiftRequest
import planday.repository.shiftrequests.network.model.request.TimeSheetValidateRequest
import planday.repository.shiftrequests.network.model.response.AdministratorTimeSheetsAwaitingApprovalResponse
import planday.repository.shiftrequests.network.model.response.EmployeeTimeSheetsAwaitingApprovalResponse
import planday.repository.shiftrequests.network.model.response.HandoverEmployeeResponse
import planday.repository.shiftrequests.network.model.response.ShiftActionAdminResponse
import planday.repository.shiftrequests.network.model.response.ShiftActionResponse
import planday.repository.shiftrequests.network.model.response.SwapTransactionEmployeeResponse
import planday.repository.shiftrequests.network.model.response.SwapTransactionShiftResponse
import planday.repository.shiftrequests.network.model.response.TimeSheetValidateResponse
import planday.repository.shiftrequests.network.model.response.TransactionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MobileShiftRequestApi {

    /**
     * Each cancel endpoint in this interface undoes one starting action: requestOpenShift with
     * cancelRequestOpenShift, sell with cancelSell, handover with cancelHandover, and swap with
     * cancelSwap.
     */
    @PUT("/v2.0/shifts/{shiftId}/action/requestOpenShift")
    suspend fun requestOpenShift(
        @Path(value = "shiftId") shiftId: Long
    ): TransactionResponse

    @GET("/v2.0/shifts/{shiftId}/action/swap/employees")
    suspend fun getSwapEmployees(
        @Path(value = "shiftId") shiftId: Long
    ): List<SwapTransactionEmployeeResponse>

    @PUT("/v2.0/shifts/{shiftId}/action/cancelSell")
    suspend fun cancelSell(
        @Path(value = "shiftId") shiftId: Long
    ): TransactionResponse

    @PUT("/v2.0/shifts/{shiftId}/action/cancelRequestOpenShift")
    suspend fun cancelRequestOpenShift(
        @Path(value = "shiftId") shiftId: Long
    ): TransactionResponse

    @PUT("/v2.0/shifts/{shiftId}/action/sell")
    suspend fun sell(
        @Path(value = "shiftId") shiftId: Long
    ): TransactionResponse

    @GET("/v2.0/shifts/{shiftId}/action/handover/employees")
    suspend fun getHandoverEmployees(
        @Path(value = "shiftId") shiftId: Long
    ): List<HandoverEmployeeResponse>

    /**
     * The Kotlin parameter colleagueId is sent under the query name employeeId, so handover(12, 7)
     * issues PUT /v2.0/shifts/12/action/handover?employeeId=7.
     */
    @PUT("/v2.0/shifts/{shiftId}/action/handover")
    suspend fun handover(
        @Path(value = "shiftId") shiftId: Long,
        @Query(value = "employeeId") colleagueId: Long
    ): TransactionResponse

    /**
     * The second shift id travels in the query string, so swap(3, 8) issues PUT
     * /v2.0/shifts/3/action/swap?swapWithShiftId=8.
     */
    @PUT("/v2.0/shifts/{shiftId}/action/swap")
    suspend fun swap(
        @Path(value = "shiftId") shiftId: Long,
        @Query(value = "swapWithShiftId") swapWithShiftId: Long
    ): TransactionResponse

    /**
     * Both ids are path segments: the route lists the shifts of one employee under the swap route
     * of shiftId.
     */
    @GET("v2.0/shifts/{shiftId}/action/swap/employees/{employeeId}/shifts")
    suspend fun getSwapEmployeeShifts(
        @Path(value = "shiftId") shiftId: Long,
        @Path(value = "employeeId") employeeId: Long
    ): List<SwapTransactionShiftResponse>

    @PUT("/v2.0/shifts/{shiftId}/action/cancelHandover")
    suspend fun cancelHandover(
        @Path(value = "shiftId") shiftId: Long
    ): TransactionResponse

    /**
     * The ShiftRequest goes out as the request body, encoded by the converter the connector
     * configures, and the reply is decoded into ShiftActionResponse.
     */
    @PUT("v1.0/employee/timesheets/{timesheetId}/action")
    suspend fun performEmployeeTimesheetAction(
        @Path(value = "timesheetId") timesheetId: Long,
        @Body shiftRequest: ShiftRequest
    ): ShiftActionResponse

    /**
     * Administrator counterpart of the employee action, taking AdminShiftRequest and returning
     * ShiftActionAdminResponse.
     */
    @PUT("v1.0/administrator/timesheets/{timesheetId}/action")
    suspend fun performAdminTimesheetAction(
        @Path(value = "timesheetId") timesheetId: Long,
        @Body shiftRequest: AdminShiftRequest
    ): ShiftActionAdminResponse

    @GET("v1.0/administrator/timesheets/awaitingApproval")
    suspend fun getAdministratorTimeSheetsAwaitingApproval(): AdministratorTimeSheetsAwaitingApprovalResponse

    @PUT("/v2.0/shifts/{shiftId}/action/cancelSwap")
    suspend fun cancelSwap(
        @Path(value = "shiftId") shiftId: Long
    ): TransactionResponse

    /**
     * The only POST here: the validation request travels in the body and the verdict comes back as
     * TimeSheetValidateResponse.
     */
    @POST("v1.0/administrator/timesheets/validation")
    suspend fun validateTimeSheet(
        @Body validateRequest: TimeSheetValidateRequest
    ): TimeSheetValidateResponse

    @GET("v1.0/employee/timesheets/awaitingApproval")
    suspend fun getEmployeeTimeSheetsAwaitingApproval(): EmployeeTimeSheetsAwaitingApprovalResponse
}
