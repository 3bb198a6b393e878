package planday.shared.shared.mobile.schedule.app.domain.entity

/**
 * A position as the server names it.
 */
interface MobileSchedulePositionEntity {
    val id: Long
    val name: String
}
