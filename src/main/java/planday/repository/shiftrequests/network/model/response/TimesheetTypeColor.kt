/*
 * Decodes a timesheet type colour; every field is required in the JSON.
 */
package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.Serializable

@Serializable
data class TimesheetTypeColor(
    val a: Double,
    val r: Int,
    val g: Int,
    val b: Int,
    val isEmpty: Boolean,
)
