package planday.repositories.mobileproxy.memcache

import planday.domain.mobileproxy.entities.RequestsEntity
import planday.repositories.repository_base.sharedprefs.BaseMemCache

/**
 * Used for caching in memory data objects
 */
class MobileProxyRepositoryMemCache : BaseMemCache() {
    // Use String and Any to be able to apply this cache generically
    // for any data type
    val cacheMap = mutableMapOf<String, Any>()

    fun getRequestActionsData(): RequestsEntity? = cacheMap[REQUEST_ACTIONS_KEY] as? RequestsEntity

    private companion object {
        const val REQUEST_ACTIONS_KEY = "requestActions"
    }
}
