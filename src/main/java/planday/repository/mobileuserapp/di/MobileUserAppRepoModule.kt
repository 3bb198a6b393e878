/*
 * Registers Koin factories for the connector and repository, so each lookup creates a new
 * instance, and the repository is also bound as UserAppRepository.
 */
package planday.repository.mobileuserapp.di

import org.koin.dsl.module
import org.koin.dsl.bind
import planday.domain.mobileuserapp.UserAppRepository

val mobileUserAppModule = module {
    factory { MobileUserAppServerConnectorFactory().invoke(this, it) }
    factory { UserAppRepositoryFactory().invoke(this, it) } bind UserAppRepository::class
}
