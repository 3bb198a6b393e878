/*
 * Registers the scheduling-people connector and the repository as Koin singletons, so one
 * connector instance is created and passed into the repository.
 */
package planday.repository.schedulingpeople.di

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.repository.schedulingpeople.SchedulingPeopleRepository
import planday.repository.schedulingpeople.network.SchedulingPeopleServerConnector

/**
 * singleOf resolves constructor arguments from the Koin graph, so SessionManager and
 * NetworkListener must be registered in another loaded module.
 */
val schedulingPeopleRepoModule = module {

    // Connector
    singleOf(::SchedulingPeopleServerConnector)

    // Repository
    singleOf(::SchedulingPeopleRepository)
}
