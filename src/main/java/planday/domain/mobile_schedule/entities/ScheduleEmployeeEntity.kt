package planday.domain.mobile_schedule.entities

/**
 * Has no employee id; name is the only identifying field here.
 */
interface ScheduleEmployeeEntity {
    val name: String
    val avatarUrl: String
    val initials: String
    /**
     * The employee's shifts grouped by day.
     */
    val days: List<ScheduleDayEntity>
}
