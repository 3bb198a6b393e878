/*
 * Fetches your-schedule widget data with a single suspend call to the dashboard repository.
 */
package planday.domain.dashboard.usecase

import planday.domain.dashboard.DashboardRepository

class GetYourScheduleWidgetDataUseCase(private val dashboardRepository: DashboardRepository) {
    suspend fun execute() = dashboardRepository.getYourScheduleWidgetData()
}
