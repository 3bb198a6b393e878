/*
 * Decodes an employee group's id and name into a serializable value that also serves as the domain
 * PunchClockEmployeeGroupEntity.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable

import planday.domain.punchclock.entities.PunchClockEmployeeGroupEntity

@Serializable
data class PunchClockEmployeeGroupResponse(
    override val id: Long,
    override val name: String,
) : PunchClockEmployeeGroupEntity
