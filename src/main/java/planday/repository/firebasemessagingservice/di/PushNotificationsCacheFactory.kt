/*
 * Koin definition that builds an empty PushNotificationsCache. The module registers it as single,
 * so the container creates it only once.
 */
package planday.repository.firebasemessagingservice.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import planday.repository.firebasemessagingservice.PushNotificationsCache

class PushNotificationsCacheFactory : Function2<Scope, ParametersHolder, PushNotificationsCache> {
    override fun invoke(scope: Scope, params: ParametersHolder): PushNotificationsCache {
        return PushNotificationsCache()
    }
}
