package planday.domain.yourschedule.entities

import java.time.LocalDate

import planday.repository.yourschedule.network.model.YourScheduleAvailability

interface YourDailyScheduleEntity {
    /**
     * Availability is returned as the network model type, not as a domain entity.
     */
    fun getAvailability(): YourScheduleAvailability

    fun getDate(): LocalDate

    fun getShifts(): List<YourScheduleShiftEntity>
}
