/*
 * Builds a ProfileAPI from the HTTP client and discovery-URL use case found in the given Koin
 * scope, so an instance can serve as a binding's definition lambda.
 */
package planday.shared.shared.profile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.profile.data.network.ProfileAPI

class ProfileAPIFactory: Function2<Scope, ParametersHolder, ProfileAPI> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileAPI {
        return ProfileAPI(scope.get<SharedModuleHTTPClient>(), scope.get<GetDiscoveryUrlUseCase>())
    }

}
