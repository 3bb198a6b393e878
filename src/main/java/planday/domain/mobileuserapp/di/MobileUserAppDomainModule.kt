/*
 * Registers SendEmailForPortalUrlsUseCase with Koin as a factory, so each injection builds a fresh
 * instance and Koin resolves its repository.
 */
package planday.domain.mobileuserapp.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.domain.mobileuserapp.usecase.SendEmailForPortalUrlsUseCase

val mobileUserAppDomainModule = module {
    factoryOf(::SendEmailForPortalUrlsUseCase)
}
