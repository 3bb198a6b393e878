/*
 * Declares the Retrofit endpoints for the mobile schedule: paged weekly schedules, shift types,
 * shift details, colleagues at work on a shift, available booking actions, employee groups and an
 * employee's work hours. Most calls are suspend functions returning a nullable response body,
 * while shift types arrive as an RxJava Observable. MobileScheduleServerConnector names this
 * interface as its service class.
 */
package planday.repositories.mobile_schedule.network

import io.reactivex.Observable
import planday.repositories.mobile_schedule.network.model.AvailableActionsResponse
import planday.repositories.mobile_schedule.network.model.ColleaguesAtWorkResponse
import planday.repositories.mobile_schedule.network.model.EmployeeGroupsResponse
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType
import planday.repositories.mobile_schedule.network.model.ShiftDetailsResponse
import planday.repositories.mobile_schedule.network.model.WeekScheduleResponse
import planday.repositories.mobile_schedule.network.model.WorkHoursResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MobileScheduleApi {

    @GET("/v1.0/schedules/employees")
    suspend fun getWeekSchedule(
        @Query("from") fromDate: String?,
        @Query("departmentId") departmentId: Long?,
        @Query("offset") offset: Long,
        @Query("limit") limit: Long,
    ): WeekScheduleResponse?

    @GET("v1.0/shifts/types")
    fun getShiftTypes(): Observable<List<ScheduleShiftType>?>


    /**
     * The colleagues list is paged with Int offset and limit, unlike the Long paging of the week
     * schedule.
     */
    @GET("/v1.0/shifts/{shiftId}/details/colleaguesAtWork")
    suspend fun getColleaguesAtWork(
        @Path("shiftId") shiftId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): ColleaguesAtWorkResponse?

    @GET("/v1.0/shifts/{shiftId}/details")
    suspend fun getShiftDetails (
        @Path("shiftId") shiftId: Long,
    ): ShiftDetailsResponse?

    @GET("v1.0/booking/employee/availableActions/")
    suspend fun getAvailableActions(@Query("shiftId") shiftId: Long): AvailableActionsResponse?

    @GET("/v1.0/employeeGroups")
    suspend fun getEmployeeGroups (): EmployeeGroupsResponse?

    @GET("/v1.0/employeeShifts/employees/{id}/workHours")
    suspend fun getWorkHours(
        @Path("id") employeeId: Long,
        @Query("from") timeFrom: String,
        @Query("to") timeTo: String,
    ): WorkHoursResponse?
}
