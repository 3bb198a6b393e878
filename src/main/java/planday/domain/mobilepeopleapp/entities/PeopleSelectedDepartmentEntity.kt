/*
 * A selected department by id and name, marked when it is primary.
 */
package planday.domain.mobilepeopleapp.entities

data class PeopleSelectedDepartmentEntity(
    val id: Long,
    val name: String,
    val isPrimary: Boolean,
)
