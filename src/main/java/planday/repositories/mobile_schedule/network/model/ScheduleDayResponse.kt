/*
 * Decoded day of the schedule, pairing a date string with that day's shift responses for the
 * domain day entity. Equality and hashing cover both the date and the complete shift list.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobile_schedule.entities.ScheduleDayEntity

@Serializable
class ScheduleDayResponse(
    override val date: String,
    override val shifts: List<ScheduleShiftResponse>,
) : ScheduleDayEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleDayResponse) return false

        if (date != other.date) return false
        // List equality compares the shifts pairwise in order. Two days that hold the same shifts
        // in a different order are therefore unequal.
        if (shifts != other.shifts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + shifts.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScheduleDayResponse(date=$date, shifts=$shifts)"
    }
}
