/*
 * Serializable model of an employee in which only id is non-null.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName values match the property names, so renaming id, name or initials keeps the key,
 * while renaming avatarUrl changes it.
 */
@Serializable
@Suppress("MagicNumber")
internal data class EmployeeResponse(
    @SerialName("id")
    val id: Long,
    @SerialName("name")
    val name: String?,
    @SerialName("initials")
    val initials: String?,
    val avatarUrl: String?,
)
