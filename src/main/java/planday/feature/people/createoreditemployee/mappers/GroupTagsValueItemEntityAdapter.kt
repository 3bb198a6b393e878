/*
 * Adapts a selected group to the tag value item interface, reading its id and name once at
 * construction.
 */
package planday.feature.people.createoreditemployee.mappers

import planday.domain.mobilepeopleapp.entities.PeopleSelectedGroupEntity
import planday.domain.mobilepeopleapp.entities.TagsValueItemEntity

class GroupTagsValueItemEntityAdapter(
    entity: PeopleSelectedGroupEntity
) : TagsValueItemEntity {
    override val id: Long = entity.id
    override val name: String = entity.name
}
