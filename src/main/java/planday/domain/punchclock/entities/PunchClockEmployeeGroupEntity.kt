package planday.domain.punchclock.entities

/**
 * Only id is non-null; callers must handle a missing name.
 */
interface PunchClockEmployeeGroupEntity {
    /**
     * The id of the employee group associated with the shift.
     */
    val id: Long

    /**
     * The name of the employee group associated with the shift.
     */
    val name: String?
}
