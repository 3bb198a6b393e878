/*
 * Describes one cached activity event that kotlinx.serialization can encode, using a fresh random
 * UUID string as the default id.
 */
package planday.shared.shared.tracking.data.disk

import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only eventName and occurredAt must be supplied, and occurredAt is stored as an unparsed string.
 */
@Serializable
data class ActivityEventCacheItem(
  val id: String = UUID.randomUUID().toString(),
  val eventName: String,
  val activityData: Map<String, JsonElement>? = null,
  val occurredAt: String,
)
