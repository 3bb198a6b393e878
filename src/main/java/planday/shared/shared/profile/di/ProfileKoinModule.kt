package planday.shared.shared.profile.di

import org.koin.dsl.module

import planday.shared.shared.general.data.KeyValueStorage
import planday.shared.shared.profile.data.cache.UserProfileCache

import planday.shared.shared.profile.data.network.ProfileAPI
import planday.shared.shared.profile.data.storage.UserProfileStorage
import planday.shared.shared.profile.domain.repository.ProfileRepository

/**
 * Each binding but the profile store is a Koin factory, so every lookup builds a new instance. The
 * store and its cache are singles, so every repository shares one cache generation.
 */
val profileKoinModule = module {
    single { UserProfileStorage(get<KeyValueStorage>()) }
    single { UserProfileCache(get<UserProfileStorage>()) }
    factory<ProfileAPI> { ProfileAPIFactory()(this, it) }
    factory<ProfileRepository> { ProfileRepositoryFactory()(this, it) }
    // Bound under its own concrete type, the type the factory returns.
    factory {
        RefreshAccountFromProfileUseCaseFactory()(this, it)
    }
}
