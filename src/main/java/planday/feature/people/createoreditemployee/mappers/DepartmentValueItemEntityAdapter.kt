/*
 * Adapts a selected department to the department value item interface, reading its values once
 * when the adapter is built.
 */
package planday.feature.people.createoreditemployee.mappers

import planday.domain.mobilepeopleapp.entities.DepartmentValueItemEntity
import planday.domain.mobilepeopleapp.entities.PeopleSelectedDepartmentEntity

class DepartmentValueItemEntityAdapter(
    entity: PeopleSelectedDepartmentEntity
) : DepartmentValueItemEntity {

    override val id: Long = entity.id

    override val name: String = entity.name

    /**
     * The default flag comes from the entity's primary flag.
     */
    override val isDefault: Boolean = entity.isPrimary

}
