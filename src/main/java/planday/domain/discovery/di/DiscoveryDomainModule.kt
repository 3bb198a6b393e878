/*
 * Registers the discovery use cases with Koin as factories, so every injection builds a fresh
 * instance; the update and info use cases each take one constructor dependency that Koin resolves
 * by type.
 */
package planday.domain.discovery.di

import org.koin.dsl.module
import planday.domain.discovery.usecases.GetDiscoveryInfoUseCase
import planday.domain.discovery.usecases.PortalUrlSanitiserUseCase
import planday.domain.discovery.usecases.PortalUrlValidatorUseCase
import planday.domain.discovery.usecases.UpdateEndPointDataUseCase

val discoveryDomainModule = module {
    factory { PortalUrlValidatorUseCase() }
    factory { PortalUrlSanitiserUseCase() }
    factory { UpdateEndPointDataUseCase(get()) }
    factory { GetDiscoveryInfoUseCase(get()) }
}
