/*
 * Adapts the domain dashboard repository to the server connector: each method forwards straight to
 * one call on the connector's api and returns its result, with no caching, mapping or error
 * handling here. Every call reads api with !!, so api must be non-null before any method runs, or
 * a NullPointerException is thrown.
 */
package planday.repository.dashboard

import planday.domain.dashboard.DashboardRepository
import planday.repository.dashboard.model.AttendanceWidgetRequest
import planday.repository.dashboard.network.DashboardServerConnector

/**
 * Internal, so code outside this module reaches it only through the DashboardRepository binding.
 */
internal class DashboardRepositoryImpl(
    private val serverConnector: DashboardServerConnector
) : DashboardRepository {

    /**
     * Return types are inferred from the api calls, so changing an api signature changes these
     * overrides' types too.
     */
    override suspend fun getYourScheduleWidgetData() =
        serverConnector.api!!.fetchYourScheduleWidget()

    override suspend fun getOpenShiftWidgetData() =
        serverConnector.api!!.fetchOpenShiftsWidget()

    override suspend fun getNewsWidgetData() =
        serverConnector.api!!.fetchNewsWidget()

    override suspend fun getEventWidgetData() =
        serverConnector.api!!.fetchEventsWidget()

    override suspend fun getRequestWidgetData() =
        serverConnector.api!!.fetchRequestsWidget()

    override suspend fun getOverview() =
        serverConnector.api!!.fetchOverviewWidget()

    /**
     * This is the only call that takes input. departmentIds is wrapped in an AttendanceWidgetRequest
     * and passed through as it is.
     */
    override suspend fun getAttendanceWidgetData(departmentIds: List<Int>) =
        serverConnector.api!!.postAttendanceWidget(AttendanceWidgetRequest(departmentIds))
}
