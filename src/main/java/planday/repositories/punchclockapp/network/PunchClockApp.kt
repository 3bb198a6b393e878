/*
 * Declares a Retrofit service whose suspend functions map the punch clock flow onto HTTP calls.
 * GET calls read the overview, the employee's groups and departments, and whether to show the new
 * widget. POST calls start a shift, start and end breaks, and end a shift. Each POST carries the
 * device geolocation in a nullable header and a request model as the body. The functions can only
 * be called from a coroutine.
 */
package planday.repositories.punchclockapp.network

import planday.repositories.punchclockapp.model.PunchClockCurrentShiftResponse
import planday.repositories.punchclockapp.model.PunchClockEndShiftRequest
import planday.repositories.punchclockapp.model.PunchClockGroupsAndDepartmentsResponse
import planday.repositories.punchclockapp.model.PunchClockOverviewResponse
import planday.repositories.punchclockapp.model.PunchClockShowNewWidgetResponse
import planday.repositories.punchclockapp.model.PunchClockStartOrEndBreakRequest
import planday.repositories.punchclockapp.model.PunchClockStartShiftRequest
import planday.repositories.punchclockapp.model.PunchClockStartShiftResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface PunchClockApp {
    @GET("mobile/v1.0/punchclock/overview")
    suspend fun getOverview(): PunchClockOverviewResponse

    @GET("mobile/v1.0/employee/groupsAndDepartments")
    suspend fun getGroupsAndDepartments(): PunchClockGroupsAndDepartmentsResponse

    /**
     * No return type is declared, so callers get Unit and no updated shift state back, unlike the
     * break calls.
     */
    @POST("mobile/v1.0/punchclock/end")
    suspend fun endShift(
        @Header("Planday-Device-Geolocation") geolocation: String?,
        @Body endShiftRequest: PunchClockEndShiftRequest,
    )

    /**
     * Both break endpoints return the current shift, so callers can refresh their state from the
     * response.
     */
    @POST("mobile/v1.0/punchclock/startBreak")
    suspend fun startBreak(
        @Header("Planday-Device-Geolocation") geolocation: String?,
        @Body punchClockId: PunchClockStartOrEndBreakRequest,
    ): PunchClockCurrentShiftResponse

    @POST("mobile/v1.0/punchclock/endBreak")
    suspend fun endBreak(
        @Header("Planday-Device-Geolocation") geolocation: String?,
        @Body punchClockId: PunchClockStartOrEndBreakRequest,
    ): PunchClockCurrentShiftResponse

    /**
     * Checks whether the new widget should be shown in the app (uses v1.6 of the endpoint).
     */
    @GET("mobile/v1.6/punchclock/showNewWidget")
    suspend fun getShowNewWidget(): PunchClockShowNewWidgetResponse

    /**
     * Starting a shift returns its own response model rather than the current-shift model used by
     * the break calls.
     */
    @POST("mobile/v1.0/punchclock/start")
    suspend fun startShift(
        @Header("Planday-Device-Geolocation") geolocation: String?,
        @Body startShiftRequest: PunchClockStartShiftRequest,
    ): PunchClockStartShiftResponse
}
