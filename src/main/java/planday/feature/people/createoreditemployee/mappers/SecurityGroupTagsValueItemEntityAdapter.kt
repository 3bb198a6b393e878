/*
 * Adapts a selected security group to the same tag value item interface that groups use, reading
 * id and name once at construction.
 */
package planday.feature.people.createoreditemployee.mappers

import planday.domain.mobilepeopleapp.entities.PeopleSelectedSecurityGroupEntity
import planday.domain.mobilepeopleapp.entities.TagsValueItemEntity

class SecurityGroupTagsValueItemEntityAdapter(
    entity: PeopleSelectedSecurityGroupEntity
) : TagsValueItemEntity {
    override val id: Long = entity.id
    override val name: String = entity.name
}
