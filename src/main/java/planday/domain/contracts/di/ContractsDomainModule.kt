/*
 * Registers the six contract use cases with Koin as factories. Each injection builds a new
 * instance through its factory class, which resolves ContractsRepository.
 */
package planday.domain.contracts.di

import org.koin.dsl.module

val contractsDomainModule = module {

    factory(definition = GetContractsUseCaseFactory())

    factory(definition = SetContractReadUseCaseFactory())

    factory(definition = DownloadContractUseCaseFactory())

    factory(definition = SignContractUseCaseFactory())

    factory(definition = RejectContractUseCaseFactory())

    factory(definition = GetContractsListenerUseCaseFactory())
}
