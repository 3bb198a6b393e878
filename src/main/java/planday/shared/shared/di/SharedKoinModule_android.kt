/*
 * Registers Android implementations of platform-facing types so shared code can receive them by
 * injection. singleOf keeps one instance for the whole Koin context, while factoryOf builds a
 * fresh one on every request. Koin fills constructor parameters from other definitions.
 * sharedModule does not include targetModule.
 */
package planday.shared.shared.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.shared.shared.calendartokens.data.platform.AndroidCalendarLinkPlatformActions
import planday.shared.shared.calendartokens.domain.platform.CalendarLinkPlatformActions
import planday.shared.shared.authentication.data.storage.SecureTokenStorage
import planday.shared.shared.authentication.domain.platform.ClientIDProvider
import planday.shared.shared.authentication.domain.platform.ClientSecretProvider
import planday.shared.shared.general.data.DataStoreManager
import planday.shared.shared.general.data.FilePathProvider
import planday.shared.shared.general.data.KeyValueStorage
import planday.shared.shared.general.platform.AppLifecycleManager
import planday.shared.shared.general.platform.PlatformProvider
import planday.shared.shared.tracking.data.repository.TrackingMetadataProvider

/**
 * Shared module for Android-specific dependencies
 */
val targetModule = module {
    // Platform provider
    singleOf(::PlatformProvider)

    // DataStore manager
    singleOf(::DataStoreManager)

    // Key-value storage
    singleOf(::KeyValueStorage)

    // As a single, every consumer shares one token storage instance.
    singleOf(::SecureTokenStorage)

    // AppLifecycle manager
    singleOf(::AppLifecycleManager)

    // Platform providers
    singleOf(::ClientIDProvider)
    singleOf(::ClientSecretProvider)

    // A factory, so each injection gets a new FilePathProvider.
    factoryOf(::FilePathProvider)

    factoryOf(::TrackingMetadataProvider)
    // bind also registers the class under the CalendarLinkPlatformActions interface, so code
    // asking for that interface receives a new Android instance.
    factoryOf(::AndroidCalendarLinkPlatformActions) bind CalendarLinkPlatformActions::class
}
