/*
 * Registers the signup repositories with Koin. The two repository implementations are factories: a
 * new one is built on each lookup and exposed under its domain interface through bind. The cache
 * and the server connector are singletons.
 */
package planday.repository.signup.di

import android.content.Context
import org.koin.dsl.module
import planday.domain.signup.SignupRepository
import planday.domain.signup.usecases.GetLocalisedTextFromSignupFormDataUseCase
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.repository.signup.SignupAppRepositoryImpl
import planday.repository.signup.SignupRepositoryImpl
import planday.repository.signup.SignupServerConnector
import planday.repository.signup.SignupSharedPrefCache
import org.koin.dsl.bind
import planday.domain.signup.SignupAppRepository

val signupRepoModule = module {

    factory {
        SignupRepositoryImpl(get<SignupSharedPrefCache>())
    } bind SignupRepository::class

    factory {
        SignupAppRepositoryImpl(
            get<SignupServerConnector>(),
            get<GetLocalisedTextFromSignupFormDataUseCase>(),
            get<Context>()
        )
    } bind SignupAppRepository::class

    single {
        SignupSharedPrefCache()
    }

    // Because this is a single, it resolves SignupRepository only once and keeps that one
    // SignupRepositoryImpl. Every such instance wraps the same singleton SignupSharedPrefCache.
    single {
        SignupServerConnector(
            get<SessionManager>(),
            get<NetworkListener>(),
            get<SignupRepository>()
        )
    }
}
