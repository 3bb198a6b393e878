/*
 * Sits between the chat network API and two local caches, one for portal settings and one for the
 * chat API key. Fetching a token or portal settings calls the API, maps the response into a domain
 * entity and writes it to the matching cache before returning it. The cached getters only read
 * from those caches and never touch the network. The change check depends on order: it reads the
 * cache first, then fetches, which overwrites the cache.
 */
package planday.shared.shared.webmessageapp.data.repository

import planday.shared.shared.webmessageapp.data.cache.ApiKeyCache
import planday.shared.shared.webmessageapp.data.cache.ChatPortalSettingsCache
import planday.shared.shared.webmessageapp.data.network.WebMessageAppApi
import planday.shared.shared.webmessageapp.domain.entity.ChatTokenEntity
import planday.shared.shared.webmessageapp.domain.entity.PortalSettingsEntity
import planday.shared.shared.webmessageapp.domain.repository.WebMessageAppRepository

internal class WebMessageAppRepositoryImpl(
    private val webMessageAppApi: WebMessageAppApi,
    private val cache: ChatPortalSettingsCache,
    private val apiKeyCache: ApiKeyCache,
) : WebMessageAppRepository {

    override suspend fun getCachedPortalSettings(): PortalSettingsEntity? {
        return cache.fetchSettings()
    }

    override suspend fun requestToken(): ChatTokenEntity? {
        val responseObject = webMessageAppApi.requestToken()
        // Stores the key before returning, so later calls to getCachedChatApiKey see the key from
        // the latest token response.
        apiKeyCache.storeApiKey(responseObject.apiKey)
        return ChatTokenEntity(
            apiKey = responseObject.apiKey,
            token = responseObject.token
        )
    }

    override suspend fun getCachedChatApiKey(): String? {
        return apiKeyCache.getApiKey()
    }


    override suspend fun fetchPortalSettings(): PortalSettingsEntity? {
        val response = webMessageAppApi.getPortalSettings()
        // Only isChatEnabled is copied from the response into the entity.
        val portalSettingsEntity = PortalSettingsEntity(
            isChatEnabled = response.isChatEnabled
        )
        cache.storePortalSettings(
            settings = portalSettingsEntity
        )
        return portalSettingsEntity
    }

    /**
     * Compares the cached settings with a fresh fetch, which also updates the cache.
     */
    override suspend fun notifyChatSettingsChanged(): Boolean {
        // Must run before fetchPortalSettings, because that call overwrites the cache; in the
        // reverse order the fresh value would be compared with itself.
        val cached = getCachedPortalSettings()
        val fetched = fetchPortalSettings()
        // When nothing was cached, cached is null while fetched is always a newly built entity, so
        // the first check reports a change.
        return cached != fetched
    }
}
