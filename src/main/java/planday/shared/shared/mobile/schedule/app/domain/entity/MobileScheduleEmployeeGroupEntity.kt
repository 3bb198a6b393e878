package planday.shared.shared.mobile.schedule.app.domain.entity

/**
 * An employee group as the server names it.
 */
interface MobileScheduleEmployeeGroupEntity {
    val id: Long
    val name: String
}
