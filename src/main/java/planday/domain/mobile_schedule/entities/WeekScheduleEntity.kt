package planday.domain.mobile_schedule.entities

import planday.repositories.mobile_schedule.network.model.WeekSchedulePagingResponse

interface WeekScheduleEntity {
    val pagingResponse: WeekSchedulePagingResponse
    /**
     * Star-projected lists leave element types unchecked, so readers must cast each item.
     */
    val employees: List<*>
    val shifts: List<*>
    val groups: List<*>
    val positions: List<*>
    val weekNumber: Long
    val title: String
    val days: List<*>
}
