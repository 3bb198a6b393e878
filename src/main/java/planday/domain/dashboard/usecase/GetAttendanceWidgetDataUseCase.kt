/*
 * Fetches attendance widget data for the chosen departments.
 */
package planday.domain.dashboard.usecase

import planday.domain.dashboard.DashboardRepository

class GetAttendanceWidgetDataUseCase(private val dashboardRepository: DashboardRepository) {
    /**
     * The string ids become Ints through toInt, so any non-numeric input throws
     * NumberFormatException.
     */
    suspend fun execute(departmentIds: List<String>) =
        dashboardRepository.getAttendanceWidgetData(departmentIds.map { it.toInt() })
}
