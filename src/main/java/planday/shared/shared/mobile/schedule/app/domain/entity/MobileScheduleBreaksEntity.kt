package planday.shared.shared.mobile.schedule.app.domain.entity

/**
 * The breaks calculated for a shift, as their total length.
 */
interface MobileScheduleBreaksEntity {
    val totalDurationInMinutes: Int
}
