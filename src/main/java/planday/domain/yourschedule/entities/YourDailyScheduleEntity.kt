/*
 * One schedule day: its date, optional availability, and a shift list whose entries may be null.
 */
package planday.domain.yourschedule.entities

import java.time.LocalDate

import planday.repository.yourschedule.network.model.YourScheduleAvailability

interface YourDailyScheduleEntity {
    val availability: YourScheduleAvailability?

    val date: LocalDate

    val shifts: List<YourScheduleShiftEntity?>
}
