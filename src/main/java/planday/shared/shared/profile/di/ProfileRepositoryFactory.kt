/*
 * Builds the profile repository implementation from the scope's API, stored profile and profile
 * cache. The module binds the store and cache as singles, so every repository built here shares
 * them.
 */
package planday.shared.shared.profile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import planday.shared.shared.profile.data.cache.UserProfileCache
import planday.shared.shared.profile.data.network.ProfileAPI
import planday.shared.shared.profile.data.repository.ProfileRepositoryImpl
import planday.shared.shared.profile.data.storage.UserProfileStorage

class ProfileRepositoryFactory: Function2<Scope, ParametersHolder, ProfileRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileRepositoryImpl {
        return ProfileRepositoryImpl(scope.get<ProfileAPI>(), scope.get<UserProfileStorage>(), scope.get<UserProfileCache>())
    }
}
