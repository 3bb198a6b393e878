package planday.shared.shared.general.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.shared.shared.general.network.SharedModuleHTTPClient

/**
 * factoryOf builds a new client on every injection. AuthTokenProvider must also be registered.
 */
val sharedGeneralModule = module {
    factoryOf(::SharedModuleHTTPClient)
}
