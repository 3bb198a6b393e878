package planday.shared.shared.profile.di

import org.koin.dsl.module

import planday.shared.shared.profile.data.network.ProfileAPI
import planday.shared.shared.profile.domain.repository.ProfileRepository

/**
 * Each binding is a Koin factory, so every lookup builds a new instance.
 */
val profileKoinModule = module {
    factory<ProfileAPI> { ProfileAPIFactory()(this, it) }
    factory<ProfileRepository> { ProfileRepositoryFactory()(this, it) }
    // Bound under its own concrete type, the type the factory returns.
    factory {
        RefreshAccountFromProfileUseCaseFactory()(this, it)
    }
}
