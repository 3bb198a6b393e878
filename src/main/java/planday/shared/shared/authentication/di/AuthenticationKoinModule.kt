/*
 * Registers the authentication layer in a Koin dependency graph. Stateful pieces such as the token
 * memory cache and storage repository are singletons, while the API client, raw storage and auth
 * repository are rebuilt on each injection.
 */
package planday.shared.shared.authentication.di

import org.koin.dsl.bind
import org.koin.dsl.module
import planday.shared.shared.authentication.domain.repository.AuthTokenProvider
import planday.shared.shared.authentication.data.cache.AuthTokenMemoryCache
import planday.shared.shared.authentication.data.network.AuthenticationAPI
import planday.shared.shared.authentication.data.repository.AuthRepositoryImpl
import planday.shared.shared.authentication.data.repository.AuthTokenStorage
import planday.shared.shared.authentication.data.repository.AuthTokenStorageRepositoryImpl
import planday.shared.shared.authentication.domain.repository.AuthRepository
import planday.shared.shared.authentication.domain.repository.AuthTokenStorageRepository
import planday.shared.shared.authentication.domain.usecase.ClearCurrentAccountIDUseCase
import planday.shared.shared.authentication.domain.usecase.DeleteTokenUseCase
import planday.shared.shared.authentication.domain.usecase.GetAuthTokenWithCodeExchangeUseCase
import planday.shared.shared.authentication.domain.usecase.GetAuthUserInfoUseCase
import planday.shared.shared.authentication.domain.usecase.GetValidTokenUseCase
import planday.shared.shared.authentication.domain.usecase.HasTokenAvailableUseCase
import planday.shared.shared.authentication.domain.usecase.RefreshAuthTokenUseCase
import planday.shared.shared.authentication.domain.usecase.RevokeTokenUseCase
import planday.shared.shared.authentication.domain.usecase.SaveCurrentAccountIDUseCase
import planday.shared.shared.authentication.domain.usecase.StoreAuthTokenUseCase

val authenticationKoinModule = module {
    // A single is created on first request and then reused, so all consumers share one instance of
    // each use case.
    single { StoreAuthTokenUseCase() }
    single { RefreshAuthTokenUseCase() }
    // Also resolvable as AuthTokenProvider, which the shared HTTP client injects; one shared instance.
    single { GetValidTokenUseCase() } bind AuthTokenProvider::class
    single { RevokeTokenUseCase() }
    single { DeleteTokenUseCase() }
    single { HasTokenAvailableUseCase() }
    single { GetAuthTokenWithCodeExchangeUseCase() }
    single { GetAuthUserInfoUseCase() }
    single { SaveCurrentAccountIDUseCase() }
    single { ClearCurrentAccountIDUseCase() }

    // Each get() is resolved by parameter type when injected. A missing definition in any loaded
    // module fails at runtime, not at compile time.
    factory { AuthenticationAPI(get(), get()) }
    // Kept as a single so every consumer sees the same in-memory token state. A factory would give
    // each consumer its own separate cache.
    single { AuthTokenMemoryCache(get()) }
    factory { AuthTokenStorage(get()) }
    // Registered under the interface type, so consumers must request AuthTokenStorageRepository
    // rather than the implementation class.
    single<AuthTokenStorageRepository> { AuthTokenStorageRepositoryImpl(get(), get()) }

    // A new repository is built on each injection, but its dependencies may still be shared
    // singletons.
    factory<AuthRepository> { AuthRepositoryImpl(get(), get()) }
}
