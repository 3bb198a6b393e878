/*
 * Models a shift break as one of three variants nested under a common parent: a range with start
 * and end times, a start time plus a length in minutes, or an unknown kind.
 */
package planday.domain.mobile_schedule.entities

import java.time.LocalTime

interface BreakEntity {

    interface ClosedRangeBreakEntity : BreakEntity {
        val startTime: LocalTime
        val endTime: LocalTime
        val isPaid: Boolean
    }

    interface OpenRangedBreakEntity : BreakEntity {
        val startTime: LocalTime
        /**
         * The length is counted from startTime, and no end time is stored.
         */
        val durationMinutes: Int
        val isPaid: Boolean
    }

    interface UnknownBreakEntity : BreakEntity
}
