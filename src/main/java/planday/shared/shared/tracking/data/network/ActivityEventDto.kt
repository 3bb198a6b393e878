/*
 * Serializable envelope that holds the activity event items under the key activityEvents.
 */
package planday.shared.shared.tracking.data.network

import kotlinx.serialization.Serializable

@Serializable
internal data class ActivityEventDto(
    val activityEvents: List<ActivityEventDtoItem>,
)
