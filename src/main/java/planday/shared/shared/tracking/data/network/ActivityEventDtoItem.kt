/*
 * Serializable form of one activity event: its name, an optional map of JSON property values, and
 * the time it occurred as text.
 */
package planday.shared.shared.tracking.data.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class ActivityEventDtoItem(
    val eventName: String,
    val activityData: Map<String, JsonElement>?,
    val occurredAt: String,
)
