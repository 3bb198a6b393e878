/*
 * Describes a shift type for kotlinx.serialization; id and color may be null.
 */
package planday.repository.mobiletimesheets.network.model

import kotlinx.serialization.Serializable

@Serializable
data class TimesheetRecalculateShiftType(
    val id: Long?,
    val name: String,
    val color: String?,
    val allowsBreaks: Boolean
)
