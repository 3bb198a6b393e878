package planday.shared.shared.general.di

import org.koin.core.module.dsl.factoryOf
import kotlin.time.Clock
import org.koin.dsl.module
import planday.shared.shared.general.network.SharedModuleHTTPClient

/**
 * factoryOf builds a new client on every injection. AuthTokenProvider must also be registered.
 * One Clock instance (the system clock) is shared.
 */
val sharedGeneralModule = module {
    factoryOf(::SharedModuleHTTPClient)
    single<Clock> { Clock.System }
}
