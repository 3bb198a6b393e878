/*
 * Declares the Retrofit endpoints the dashboard widgets load from, each a suspend call that
 * returns the decoded widget payload. Six are parameterless GETs; attendance is the only POST and
 * sends an AttendanceWidgetRequest as the request body. Paths are relative.
 */
package planday.repository.dashboard.network

import planday.repository.dashboard.model.AttendanceWidgetRequest
import planday.repository.dashboard.model.AttendanceWidgetResponse
import planday.repository.dashboard.model.EventWidgetResponse
import planday.repository.dashboard.model.NewsWidgetResponse
import planday.repository.dashboard.model.OpenShiftWidgetResponse
import planday.repository.dashboard.model.OverviewResponse
import planday.repository.dashboard.model.RequestsWidgetResponse
import planday.repository.dashboard.model.YourScheduleWidgetResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DashboardApi {

    @GET("mobile/v1.0/widget/news")
    suspend fun fetchNewsWidget(): NewsWidgetResponse

    /**
     * Your-schedule, open-shifts and requests return lists; the other endpoints each return a
     * single response object.
     */
    @GET("mobile/v1.0/widget/yourSchedule")
    suspend fun fetchYourScheduleWidget(): List<YourScheduleWidgetResponse>

    @GET("mobile/v1.0/widget/overview")
    suspend fun fetchOverviewWidget(): OverviewResponse

    @GET("mobile/v1.0/widget/openShifts")
    suspend fun fetchOpenShiftsWidget(): List<OpenShiftWidgetResponse>

    @GET("mobile/v1.0/widget/events")
    suspend fun fetchEventsWidget(): EventWidgetResponse

    @POST("mobile/v1.0/widget/attendance")
    suspend fun postAttendanceWidget(@Body request: AttendanceWidgetRequest): AttendanceWidgetResponse

    /**
     * This is the only endpoint on the v2.0 path; every other widget path here uses v1.0.
     */
    @GET("mobile/v2.0/widget/requests")
    suspend fun fetchRequestsWidget(): List<RequestsWidgetResponse>
}
