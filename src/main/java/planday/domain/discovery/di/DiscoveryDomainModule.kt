package planday.domain.discovery.di

import org.koin.dsl.module
import planday.domain.discovery.usecases.PortalUrlSanitiserUseCase
import planday.domain.discovery.usecases.PortalUrlValidatorUseCase

/**
 * factory builds a fresh use case instance on every injection request.
 */
val discoveryDomainModule = module {
    factory { PortalUrlValidatorUseCase() }
    factory { PortalUrlSanitiserUseCase() }
}
