/*
 * Serializable reference to an employee that carries only its numeric id.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceRequestEmployeeDto(
    val id: Long
)
