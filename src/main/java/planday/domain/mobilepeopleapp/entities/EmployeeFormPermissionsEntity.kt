/*
 * Declares no members, so it only serves as a type to implement.
 */
package planday.domain.mobilepeopleapp.entities

interface EmployeeFormPermissionsEntity {
}
