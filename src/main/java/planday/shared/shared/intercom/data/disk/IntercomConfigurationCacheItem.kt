/*
 * Holds one cached Intercom configuration with its lookup key and the time it was stored,
 * serializable to JSON.
 */
package planday.shared.shared.intercom.data.disk

import kotlinx.serialization.Serializable
import planday.shared.shared.intercom.data.response.IntercomConfigurationResponse

@Serializable
internal data class IntercomConfigurationCacheItem(
    val cacheKey: String,
    val configuration: IntercomConfigurationResponse,
    val cachedAt: Long
)
