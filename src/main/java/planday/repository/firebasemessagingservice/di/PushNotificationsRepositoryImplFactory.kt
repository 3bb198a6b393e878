/*
 * Koin definition that assembles PushNotificationsRepositoryImpl from seven dependencies taken
 * from the calling scope: the feature-flag check, the server connector, the subscribe and
 * delete-subscription use cases, the notification manager datasource, the cache and the
 * token-availability check. The module registers it as a factory, so each injection calls invoke
 * again and yields a new repository. The connector and cache, however, resolve to the same single
 * instances every time, so state in the cache outlives any one repository. Injection parameters
 * are unused.
 */
package planday.repository.firebasemessagingservice.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.notificationpreferences.usecases.DeleteNotificationsSubscriptionUseCase
import planday.domain.notificationpreferences.usecases.SubscribeToFCMServiceUseCase
import planday.repository.firebasemessagingservice.PushNotificationsCache
import planday.repository.firebasemessagingservice.PushNotificationsRepositoryImpl
import planday.repository.firebasemessagingservice.network.PushNotificationServerConnector
import planday.repository.firebasemessagingservice.utils.NotificationManagerDatasource
import planday.shared.shared.authentication.domain.usecase.HasTokenAvailableUseCase

class PushNotificationsRepositoryImplFactory : Function2<Scope, ParametersHolder, PushNotificationsRepositoryImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): PushNotificationsRepositoryImpl {
        // Every argument is named, so reordering these blocks changes nothing. Each lookup has no
        // qualifier and fails if its type has no definition.
        return PushNotificationsRepositoryImpl(
            featureFlagUseCase = scope.get(
                clazz = IsFeatureFlagEnabledUseCase::class,
                qualifier = null,
                parameters = null
            ),
            serverConnector = scope.get(
                clazz = PushNotificationServerConnector::class,
                qualifier = null,
                parameters = null
            ),
            subscribeUseCase = scope.get(
                clazz = SubscribeToFCMServiceUseCase::class,
                qualifier = null,
                parameters = null
            ),
            deleteSubscriptionUseCase = scope.get(
                clazz = DeleteNotificationsSubscriptionUseCase::class,
                qualifier = null,
                parameters = null
            ),
            notificationManagerDatasource = scope.get(
                clazz = NotificationManagerDatasource::class,
                qualifier = null,
                parameters = null
            ),
            cache = scope.get(
                clazz = PushNotificationsCache::class,
                qualifier = null,
                parameters = null
            ),
            hasTokenAvailableUseCase = scope.get(
                clazz = HasTokenAvailableUseCase::class,
                qualifier = null,
                parameters = null
            )
        )
    }
}
