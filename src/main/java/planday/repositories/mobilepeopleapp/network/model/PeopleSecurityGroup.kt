/*
 * Internal network model of a security group, holding only an id and a name, served as a tags
 * value item.
 */
package planday.repositories.mobilepeopleapp.network.model

import dev.drewhamilton.poko.Poko
import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.TagsValueItemEntity

@Poko
@Serializable
internal class PeopleSecurityGroup(
    override val id: Long,
    override val name: String
) : TagsValueItemEntity
