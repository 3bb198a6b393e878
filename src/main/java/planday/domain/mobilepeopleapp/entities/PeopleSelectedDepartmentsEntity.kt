/*
 * Wraps the list of currently selected departments in a single value.
 */
package planday.domain.mobilepeopleapp.entities

data class PeopleSelectedDepartmentsEntity(
    val departments: List<PeopleSelectedDepartmentEntity>,
)
