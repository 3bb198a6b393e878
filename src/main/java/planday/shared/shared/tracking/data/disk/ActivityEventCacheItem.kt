package planday.shared.shared.tracking.data.disk

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Each new instance, and each decode without an id, gets a fresh random id.
 */
@Serializable
data class ActivityEventCacheItem(
  val id: String = UUID.randomUUID().toString(),
  val eventName: String,
  val params: Map<String, String>? = null,
  val timestamp: String,
)
