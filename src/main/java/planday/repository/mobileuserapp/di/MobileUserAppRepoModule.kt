package planday.repository.mobileuserapp.di

import org.koin.dsl.module

val mobileUserAppModule = module {
    // Each get creates a new instance, and the factories ignore the passed parameters.
    factory { MobileUserAppServerConnectorFactory().invoke(this, it) }
    factory { UserAppRepositoryFactory().invoke(this, it) }
}
