/*
 * A schedule: a list of daily schedules plus the filters attached to it.
 */
package planday.domain.yourschedule.entities

import planday.repository.yourschedule.network.model.YourScheduleFilters

interface YourScheduleEntity {
    val days: List<YourDailyScheduleEntity>

    val filters: YourScheduleFilters
}
