/*
 * An employee row: id, optional avatar url, email, names, active flag and departments.
 */
package planday.domain.mobilepeopleapp.entities

interface PeopleEmployeeEntity {
    val id: Long
    val avatarUrl: String?
    val email: String
    val firstName: String
    val lastName: String
    val isActive: Boolean
    val departments: List<PeopleEmployeeDepartmentEntity>
}
