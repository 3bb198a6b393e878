/*
 * Decodes a department's id and name into a serializable value that also serves as the domain
 * PunchClockDepartmentEntity.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable

import planday.domain.punchclock.entities.PunchClockDepartmentEntity

@Serializable
data class PunchClockDepartmentResponse(
    override val id: Long,
    override val name: String,
) : PunchClockDepartmentEntity
