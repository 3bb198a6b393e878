/*
 * Domain contract for a department: numeric id, display name, active flag.
 */
package planday.shared.shared.absence.domain.entity

interface AbsenceRequestDepartment {
    val id: Long
    val name: String
    val isActive: Boolean
}
