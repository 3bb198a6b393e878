package planday.repository.firebasemessagingservice.di

import org.koin.dsl.module

/**
 * Factory definitions build a new instance on every lookup. Single definitions keep one instance
 * for the whole Koin context.
 */
val firebaseMessagingServiceRepoModule = module {
    factory(definition = PushNotificationsRepositoryImplFactory())
    factory(definition = NotificationManagerDatasourceFactory())
    // Single, so every repository instance made by the factory above shares one cache.
    single(definition = PushNotificationsCacheFactory())
    single(definition = PushNotificationServerConnectorFactory())
}
