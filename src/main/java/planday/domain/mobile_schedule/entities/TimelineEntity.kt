package planday.domain.mobile_schedule.entities

import java.time.LocalTime

/**
 * A shift's time line: its start and end, its breaks, and the shift and break durations.
 */
interface TimelineEntity {
    val startTime: LocalTime
    val endTime: LocalTime
    val breaks: List<BreakEntity>
    val totalShiftDuration: Int
    val totalBreakDuration: Int?
}
