package planday.shared.shared.mobile.schedule.grid.domain.entity

/** Availability from the schedule grid. [times] exposes parsed times when present. */
data class ScheduleGridAvailability(
    val note: String?,
    val interval: String?,
    val isAvailable: Boolean,
    val times: ScheduleGridAvailabilityTimes?,
)
