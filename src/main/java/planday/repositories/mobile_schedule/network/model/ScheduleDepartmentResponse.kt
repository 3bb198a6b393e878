/*
 * Holds a department decoded from the schedule network response, exposed through the domain
 * department entity.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobile_schedule.entities.ScheduleDepartmentEntity

@Serializable
internal data class ScheduleDepartmentResponse(
    override val id: Long,
    override val name: String,
) : ScheduleDepartmentEntity
