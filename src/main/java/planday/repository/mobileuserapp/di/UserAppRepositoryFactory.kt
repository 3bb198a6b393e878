/*
 * Builds UserAppRepositoryImpl for Koin, taking the connector from the scope, where
 * mobileUserAppModule provides a new instance on each call, and it ignores the parameters.
 */
package planday.repository.mobileuserapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.repository.mobileuserapp.UserAppRepositoryImpl
import planday.repository.mobileuserapp.network.MobileUserAppServerConnector

class UserAppRepositoryFactory : Function2<Scope, ParametersHolder, UserAppRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserAppRepositoryImpl {
        val connector = scope.get<MobileUserAppServerConnector>()
        return UserAppRepositoryImpl(connector)
    }
}
