/*
 * Serializable group filter option pairing a Long id with a name, exposed as
 * YourScheduleGroupFilterEntity.
 */
package planday.repository.yourschedule.network.model

import kotlinx.serialization.Serializable

import planday.domain.yourschedule.entities.YourScheduleGroupFilterEntity

@Serializable
data class YourScheduleGroup(
    override val id: Long,
    override val name: String,
) : YourScheduleGroupFilterEntity
