package planday.repository.dashboard

import planday.domain.dashboard.DashboardRepository
import planday.repository.dashboard.model.AttendanceWidgetRequest
import planday.repository.dashboard.network.DashboardServerConnector

/**
 * Every call reads serverConnector.api when it runs, so api must be non-null by then. If it is
 * null, the !! throws a NullPointerException.
 */
internal class DashboardRepositoryImpl(
    private val serverConnector: DashboardServerConnector
) : DashboardRepository {

    override suspend fun getYourScheduleWidgetData() =
        serverConnector.api!!.fetchNewsWidget()

    override suspend fun getOpenShiftWidgetData() =
        serverConnector.api!!.fetchYourScheduleWidget()

    override suspend fun getNewsWidgetData() =
        serverConnector.api!!.fetchOverviewWidget()

    override suspend fun getEventWidgetData() =
        serverConnector.api!!.fetchOpenShiftsWidget()

    override suspend fun getRequestWidgetData() =
        serverConnector.api!!.fetchEventsWidget()

    override suspend fun getAttendanceWidgetData() =
        serverConnector.api!!.fetchRequestsWidget()

    /**
     * This is the only call that takes input. xDay is wrapped in an AttendanceWidgetRequest and
     * passed through as it is.
     */
    override suspend fun getOverviewWidgetData(xDay: List<Long>) =
        serverConnector.api!!.postAttendanceWidget(AttendanceWidgetRequest(xDay))
}
