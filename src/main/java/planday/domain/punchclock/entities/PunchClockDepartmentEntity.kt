package planday.domain.punchclock.entities

/**
 * Only id is non-null; name may be absent and needs a fallback.
 */
interface PunchClockDepartmentEntity {
    /**
     * The id of the punch clock department.
     */
    val id: Long

    /**
     * The name of the punch clock department.
     */
    val name: String?
}
