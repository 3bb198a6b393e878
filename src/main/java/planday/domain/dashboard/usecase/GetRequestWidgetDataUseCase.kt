/*
 * Exposes a dashboard repository as a public property and declares no operations.
 */
package planday.domain.dashboard.usecase

import planday.domain.dashboard.DashboardRepository

class GetRequestWidgetDataUseCase(val repository: DashboardRepository)
