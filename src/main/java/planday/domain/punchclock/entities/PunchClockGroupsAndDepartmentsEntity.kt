package planday.domain.punchclock.entities

/**
 *`groups` contains the [List] of available [PunchClockEmployeeGroupEntity].
 */
interface PunchClockGroupsAndDepartmentsEntity {
    val employeeGroups: List<PunchClockEmployeeGroupEntity>
    val departments: List<PunchClockDepartmentEntity>
}
