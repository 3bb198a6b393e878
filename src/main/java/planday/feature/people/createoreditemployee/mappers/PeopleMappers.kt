package planday.feature.people.createoreditemployee.mappers

import planday.domain.mobilepeopleapp.entities.DepartmentValueItemEntity
import planday.domain.mobilepeopleapp.entities.PeopleSelectedDepartmentEntity
import planday.domain.mobilepeopleapp.entities.PeopleSelectedGroupsEntity
import planday.domain.mobilepeopleapp.entities.PeopleSelectedSecurityGroupsEntity
import planday.domain.mobilepeopleapp.entities.TagsValueItemEntity

/**
 * The departments picked in the department selector, as the form's department values (the primary
 * one marked as default), in the order picked.
 */
fun List<PeopleSelectedDepartmentEntity>.toDepartmentValueItemEntity(): List<DepartmentValueItemEntity> =
    map { DepartmentValueItemEntityAdapter(it) }

/**
 * The groups picked in the group selector, as the form's tag values.
 */
fun PeopleSelectedGroupsEntity.toTagsValueItemEntity(): List<TagsValueItemEntity> =
    groups.map { GroupTagsValueItemEntityAdapter(it) }

/**
 * The access levels picked in the security group selector, as the form's tag values.
 */
fun PeopleSelectedSecurityGroupsEntity.toTagsValueItemEntity(): List<TagsValueItemEntity> =
    securityGroups.map { SecurityGroupTagsValueItemEntityAdapter(it) }
