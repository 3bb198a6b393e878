/*
 * Registers the web message app types with Koin so they can be injected. The API and the
 * repository are factories, so each lookup builds a new instance. Both storages and both caches
 * are singletons, so every repository instance reads and writes the same cached settings and API
 * key. The HTTP client, discovery URL use case, client ID provider and DataStoreManager come from
 * other modules; if any of them is not registered in a loaded module, Koin fails when it resolves
 * these definitions. The use cases are built here with no constructor arguments.
 */
package planday.shared.shared.webmessageapp.di

import org.koin.core.module.Module
import org.koin.dsl.module
import planday.shared.shared.authentication.domain.platform.ClientIDProvider
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.data.DataStoreManager
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.webmessageapp.data.cache.ApiKeyCache
import planday.shared.shared.webmessageapp.data.cache.ApiKeyStorage
import planday.shared.shared.webmessageapp.data.cache.ChatPortalSettingsCache
import planday.shared.shared.webmessageapp.data.cache.ChatPortalSettingsStorage
import planday.shared.shared.webmessageapp.data.network.WebMessageAppApi
import planday.shared.shared.webmessageapp.data.repository.WebMessageAppRepositoryImpl
import planday.shared.shared.webmessageapp.domain.repository.WebMessageAppRepository
import planday.shared.shared.webmessageapp.domain.usecase.DidChatSettingsChangeUseCase
import planday.shared.shared.webmessageapp.domain.usecase.FetchChatPortalSettingsUseCase
import planday.shared.shared.webmessageapp.domain.usecase.GetCachedChatApiKeyUseCase
import planday.shared.shared.webmessageapp.domain.usecase.IsChatEnabledUseCase
import planday.shared.shared.webmessageapp.domain.usecase.RequestChatTokenUseCase

public val webMessageAppModule: Module = module {

    // API
    factory<WebMessageAppApi> {
        // A new API object is built on each lookup, using the HTTP client, discovery URL use case
        // and client ID provider resolved from Koin.
        WebMessageAppApi(
            get<SharedModuleHTTPClient>(),
            get<GetDiscoveryUrlUseCase>(),
            get<ClientIDProvider>()
        )
    }

    // Chat Portal Settings Storage
    single<ChatPortalSettingsStorage> {
        // Both storages get their DataStoreManager from the container, so they share whatever
        // instance it is registered as.
        ChatPortalSettingsStorage(get<DataStoreManager>())
    }

    // Chat Portal Settings Cache
    single<ChatPortalSettingsCache> {
        // Kept as a single instance because the factory-built repositories rely on it. With a
        // factory here, a value stored by one repository would not be visible to another, and the
        // change check would compare against an empty cache.
        ChatPortalSettingsCache(get<ChatPortalSettingsStorage>())
    }

    // Api Key Storage
    single<ApiKeyStorage> {
        ApiKeyStorage(get<DataStoreManager>())
    }

    // Api Key Cache
    single<ApiKeyCache> {
        // Single for the same reason: the key that requestToken stores must be the one that
        // getCachedChatApiKey later reads.
        ApiKeyCache(get<ApiKeyStorage>())
    }

    // Repository
    factory<WebMessageAppRepository> {
        // A new repository is built on each lookup, but its caches are the shared singletons
        // above.
        WebMessageAppRepositoryImpl(
            webMessageAppApi = get<WebMessageAppApi>(),
            cache = get<ChatPortalSettingsCache>(),
            apiKeyCache = get<ApiKeyCache>()
        )
    }

    // Use Cases
    factory<DidChatSettingsChangeUseCase> {
        // Built with no arguments, so nothing from this module is passed in through the
        // constructor.
        DidChatSettingsChangeUseCase()
    }

    factory<RequestChatTokenUseCase> {
        RequestChatTokenUseCase()
    }

    factory<GetCachedChatApiKeyUseCase> {
        GetCachedChatApiKeyUseCase()
    }

    factory<FetchChatPortalSettingsUseCase> {
        FetchChatPortalSettingsUseCase()
    }

    factory<IsChatEnabledUseCase> {
        IsChatEnabledUseCase()
    }
}
