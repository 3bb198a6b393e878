/*
 * Registers the contracts dependencies with Koin: a new repository is built on each lookup and
 * exposed as ContractsRepository, while the connector and listener are shared singletons.
 */
package planday.repository.contracts.di

import org.koin.dsl.module
import planday.repository.contracts.ContractsRepositoryImpl
import planday.repository.contracts.listeners.ContractsListener
import planday.repository.contracts.network.ContractsServerConnector
import org.koin.dsl.bind
import planday.domain.contracts.ContractsRepository

val contractsRepoModule = module {
    factory {
        ContractsRepositoryImpl(get(), get())
    } bind ContractsRepository::class
    single { ContractsServerConnector(get(), get()) }
    single { ContractsListener() }
}
