/*
 * A department an employee belongs to, flagged when it is the primary one.
 */
package planday.domain.mobilepeopleapp.entities

interface PeopleEmployeeDepartmentEntity {
    val name: String
    val isPrimary: Boolean
}
