/*
 * Serializable network model of a contract, where SerialName maps the snake_case JSON keys to
 * properties and the status-change time and unsigned access mode may be null.
 */
package planday.repository.contracts.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContractResponse(
    val id: Long,
    @SerialName("employee_id") val employeeId: Long,
    val title: String,
    @SerialName("employee_status") val employeeStatus: String,
    @SerialName("employee_status_changed_at") val employeeStatusChangedAt: String?,
    @SerialName("unsigned_access_mode") val unsignedAccessMode: String?,
    val permissions: List<String>
)
