package planday.domain.punchclock.entities

/**
 *`groups` contains the [List] of available [PunchClockEmployeeGroupEntity].
 */
interface PunchClockGroupsAndDepartmentsEntity {
    /**
     * Both lists are non-nullable, so absence is expressed as empty.
     */
    val groups: List<PunchClockEmployeeGroupEntity>
    val departments: List<PunchClockDepartmentEntity>
}
