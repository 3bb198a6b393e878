/*
 * Koin definition that builds the push-notification server connector from the SessionManager and
 * NetworkListener held by the calling scope. Injection parameters are ignored. Both lookups pass
 * no qualifier, so each takes the default definition of its type, and Koin raises an error if none
 * is registered.
 */
package planday.repository.firebasemessagingservice.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.repository.firebasemessagingservice.network.PushNotificationServerConnector

class PushNotificationServerConnectorFactory : Function2<Scope, ParametersHolder, PushNotificationServerConnector> {
    override fun invoke(scope: Scope, params: ParametersHolder): PushNotificationServerConnector {
        return PushNotificationServerConnector(
            sessionManager = scope.get(
                clazz = SessionManager::class,
                qualifier = null,
                parameters = null
            ),
            networkHandler = scope.get(clazz = NetworkListener::class, qualifier = null, parameters = null)
        )
    }
}
