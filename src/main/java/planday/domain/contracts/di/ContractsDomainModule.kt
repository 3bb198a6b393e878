package planday.domain.contracts.di

import org.koin.dsl.module

/**
 * Koin factory definitions build a new use case on every injection.
 */
val contractsDomainModule = module {

    factory(GetContractsUseCaseFactory())

    factory(SetContractReadUseCaseFactory())

    factory(DownloadContractUseCaseFactory())

    factory(SignContractUseCaseFactory())

    factory(RejectContractUseCaseFactory())

    factory(GetContractsListenerUseCaseFactory())
}
