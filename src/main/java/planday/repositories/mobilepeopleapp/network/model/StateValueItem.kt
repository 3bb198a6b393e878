/*
 * Serializable id-and-name pair, both required when decoding, implementing StateValueItemEntity.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.StateValueItemEntity

@Serializable
data class StateValueItem(
    val id: Long,
    val name: String
) : StateValueItemEntity
