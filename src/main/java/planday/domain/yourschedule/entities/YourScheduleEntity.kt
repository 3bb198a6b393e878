package planday.domain.yourschedule.entities

import planday.repository.yourschedule.network.model.YourScheduleFilters

interface YourScheduleEntity {
    fun getDays(): List<YourDailyScheduleEntity>

    /**
     * Filters come back as the network model type, not a domain entity.
     */
    fun getFilters(): YourScheduleFilters
}
