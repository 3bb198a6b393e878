/*
 * Koin module wiring the push-notification repository: the repository and its datasource are
 * rebuilt on each request, while the NotificationManagerCompat, cache and server connector are
 * single shared instances.
 */
package planday.repository.firebasemessagingservice.di

import androidx.core.app.NotificationManagerCompat
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.dsl.bind
import planday.domain.firebasemessagingservice.PushNotificationsRepository

val firebaseMessagingServiceRepoModule = module {
    factory(definition = PushNotificationsRepositoryImplFactory()) bind PushNotificationsRepository::class
    single { NotificationManagerCompat.from(androidContext()) }
    factory(definition = NotificationManagerDatasourceFactory())
    single(definition = PushNotificationsCacheFactory())
    single(definition = PushNotificationServerConnectorFactory())
}
