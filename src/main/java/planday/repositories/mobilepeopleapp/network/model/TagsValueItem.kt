/*
 * Serializable tag value with an id and name, handed to the domain layer as TagsValueItemEntity.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.TagsValueItemEntity

@Serializable
data class TagsValueItem(
    override val id: Long,
    override val name: String
) : TagsValueItemEntity
