package planday.domain.dashboard

interface DashboardRepository {
    suspend fun getYourScheduleWidgetData(): Result<WidgetData>
    suspend fun getOpenShiftWidgetData(): Result<WidgetData>
    suspend fun getNewsWidgetData(): Result<WidgetData>
    suspend fun getEventWidgetData(): Result<WidgetData>
    /**
     * Request, attendance and overview widgets can succeed with null data, unlike the other four
     * widgets.
     */
    suspend fun getRequestWidgetData(): Result<WidgetData?>
    suspend fun getAttendanceWidgetData(): Result<WidgetData?>
    suspend fun getOverviewWidgetData(usersToExclude: List<PortalUser>): Result<WidgetData?>
}
