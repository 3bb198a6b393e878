/*
 * Serializable response holding the punch clock departments and employee groups, whose lists serve
 * directly as the domain entity's properties without conversion.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockGroupsAndDepartmentsEntity

@Serializable
data class PunchClockGroupsAndDepartmentsResponse(
    override val departments: List<PunchClockDepartmentResponse>,
    override val employeeGroups: List<PunchClockEmployeeGroupResponse>
): PunchClockGroupsAndDepartmentsEntity
