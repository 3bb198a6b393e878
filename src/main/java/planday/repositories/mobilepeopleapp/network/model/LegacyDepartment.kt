/*
 * Serializable department record that implements no domain entity; sortValue and
 * primaryEmployeeIds accept null from the payload.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LegacyDepartment(
    val id: Int,
    val name: String,
    val employeeIds: List<Long>,
    val sortValue: Int?,
    val primaryEmployeeIds: List<Long>?
)
