/*
 * Serializable scheduling flags; skillsEnabled defaults to false when the field is absent.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

@Serializable
data class SchedulingBehaviorsDto(
    val skillsEnabled: Boolean = false,
)
