/*
 * Serializable shift type details: nullable id, name and color, plus a non-null allowsBreaks flag.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ShiftTypeData(
    val id: Long?,
    val name: String?,
    val color: String?,
    val allowsBreaks: Boolean
)
