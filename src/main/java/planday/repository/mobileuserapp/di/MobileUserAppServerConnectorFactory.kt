/*
 * Builds a MobileUserAppServerConnector for Koin from the SessionManager and NetworkListener found
 * in the calling scope, and it ignores the parameters holder.
 */
package planday.repository.mobileuserapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.repository.mobileuserapp.network.MobileUserAppServerConnector

class MobileUserAppServerConnectorFactory : Function2<Scope, ParametersHolder, MobileUserAppServerConnector> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MobileUserAppServerConnector {
        // Each lookup throws if its type is not registered in the Koin graph, so the modules
        // providing these types must be loaded.
        val sessionManager = scope.get<SessionManager>()
        val networkListener = scope.get<NetworkListener>()
        return MobileUserAppServerConnector(sessionManager, networkListener)
    }
}
