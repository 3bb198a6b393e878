/*
 * Registers version-info components with Koin, with storage, API and repository as singletons and
 * the two use cases as factories. Each get() is resolved by Koin from the constructor parameter's
 * type.
 */
package planday.shared.shared.versioninfo.di

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

import planday.shared.shared.versioninfo.data.cache.VersionInfoStorage
import planday.shared.shared.versioninfo.data.network.VersionInfoAPI
import planday.shared.shared.versioninfo.data.repository.VersionInfoRepositoryImpl
import planday.shared.shared.versioninfo.domain.repository.VersionInfoRepository
import planday.shared.shared.versioninfo.domain.usecase.CheckAppVersionUseCase
import planday.shared.shared.versioninfo.domain.usecase.EvaluateVersionStatusUseCase

/**
 * Koin module wiring version-info data and domain components.
 */
val versionInfoKoinModule: Module =
    module {
        single { VersionInfoStorage(get()) }
        single { VersionInfoAPI(get(), get()) }
        // bind lets consumers that ask for the VersionInfoRepository interface receive this same
        // singleton.
        single { VersionInfoRepositoryImpl(get(), get()) } bind VersionInfoRepository::class
        // A factory builds a new use case on every injection.
        factory { CheckAppVersionUseCase() }
        factory { EvaluateVersionStatusUseCase() }
    }
