/*
 * Contract for loading dashboard data: one suspend getter per widget plus an overview, so each
 * call must come from a coroutine or another suspend function.
 */
package planday.domain.dashboard

import planday.domain.dashboard.model.AttendanceWidgetEntity
import planday.domain.dashboard.model.EventWidgetEntity
import planday.domain.dashboard.model.NewsWidgetEntity
import planday.domain.dashboard.model.OpenShiftWidgetEntity
import planday.domain.dashboard.model.OverviewEntity
import planday.domain.dashboard.model.RequestsWidgetEntity
import planday.domain.dashboard.model.YourScheduleWidgetEntity

interface DashboardRepository {
    /**
     * Schedule, open-shift and request getters return lists, so a widget may receive zero or many
     * items; the others return a single entity.
     */
    suspend fun getYourScheduleWidgetData(): List<YourScheduleWidgetEntity>
    suspend fun getOpenShiftWidgetData(): List<OpenShiftWidgetEntity>
    suspend fun getNewsWidgetData(): NewsWidgetEntity
    suspend fun getEventWidgetData(): EventWidgetEntity
    suspend fun getRequestWidgetData(): List<RequestsWidgetEntity>

    /**
     * The only call that takes input: the departments whose attendance is asked for.
     */
    suspend fun getAttendanceWidgetData(departmentIds: List<Int>): AttendanceWidgetEntity
    suspend fun getOverview(): OverviewEntity
}
