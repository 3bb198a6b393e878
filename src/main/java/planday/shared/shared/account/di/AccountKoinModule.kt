/*
 * Registers the account feature's data and domain objects with Koin. AccountStorage is a factory,
 * so each request gets a new wrapper around the injected KeyValueStorage, while the memory cache
 * and the repository are singletons, so every consumer of AccountRepository shares one cache. The
 * use cases are singletons built with no constructor arguments.
 */
package planday.shared.shared.account.di

import org.koin.dsl.module
import planday.shared.shared.account.data.cache.AccountMemoryCache
import planday.shared.shared.account.data.repository.AccountRepositoryImpl
import planday.shared.shared.account.data.storage.AccountStorage
import planday.shared.shared.account.domain.repository.AccountRepository
import planday.shared.shared.account.domain.usecase.AddAccountUseCase
import planday.shared.shared.account.domain.usecase.AddAndSelectAccountUseCase
import planday.shared.shared.account.domain.usecase.GetAccountByIDUseCase
import planday.shared.shared.account.domain.usecase.GetAccountsUseCase
import planday.shared.shared.account.domain.usecase.GetCurrentAccountSyncUseCase
import planday.shared.shared.account.domain.usecase.GetCurrentAccountUseCase
import planday.shared.shared.account.domain.usecase.RemoveAccountUseCase
import planday.shared.shared.account.domain.usecase.SwitchAccountUseCase

/**
 * Koin DI module for planday.shared.shared.account module.
 * Provides repository, use cases, and storage dependencies.
 */
val accountKoinModule = module {
    // Data layer
    factory<AccountStorage> { AccountStorage(get()) }
    // A single instance keeps cached state for the lifetime of the Koin application instead of per
    // request.
    single<AccountMemoryCache> {
        AccountMemoryCache()
    }
    single<AccountRepository> {
        // The storage factory runs once when this singleton is created, so the repository keeps
        // that one storage instance.
        AccountRepositoryImpl(
            storage = get<AccountStorage>(),
            cache = get<AccountMemoryCache>()
        )
    }

    // Domain layer
    single<GetCurrentAccountUseCase> {
        // Nothing is passed in here, so no use case receives its dependencies through this module.
        GetCurrentAccountUseCase()
    }
    single<GetCurrentAccountSyncUseCase> {
        GetCurrentAccountSyncUseCase()
    }
    single<GetAccountsUseCase> {
        GetAccountsUseCase()
    }
    single<AddAccountUseCase> {
        AddAccountUseCase()
    }
    single<AddAndSelectAccountUseCase> {
        AddAndSelectAccountUseCase()
    }
    single<SwitchAccountUseCase> {
        SwitchAccountUseCase()
    }
    single<RemoveAccountUseCase> {
        RemoveAccountUseCase()
    }
    single<GetAccountByIDUseCase> {
        GetAccountByIDUseCase()
    }
}
