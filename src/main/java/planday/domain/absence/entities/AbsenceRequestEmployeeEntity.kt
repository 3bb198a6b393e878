/*
 * Identifies the employee behind an absence request by id only.
 */
package planday.domain.absence.entities

data class AbsenceRequestEmployeeEntity(
    val id: Long,
)
