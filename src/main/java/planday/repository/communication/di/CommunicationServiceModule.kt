/*
 * Registers the communication repository's dependencies with Koin: each request for
 * CommunicationRepository gets a new CommunicationRepositoryImpl, but all of them share one
 * connector and one tab listener.
 */
package planday.repository.communication.di

import org.koin.dsl.module
import planday.repository.communication.CommunicationRepositoryImpl
import planday.repository.communication.listeners.MessagesTabListener
import planday.repository.communication.network.CommunicationServerConnector
import org.koin.dsl.bind
import planday.domain.messages.CommunicationRepository

val communicationServiceModule = module {

    factory {
        CommunicationRepositoryImpl(
            get<CommunicationServerConnector>(),
            get<MessagesTabListener>()
        )
    } bind CommunicationRepository::class

    single { MessagesTabListener() }

    // The two untyped get() calls are resolved by parameter type, a SessionManager and a
    // NetworkListener, from other modules.
    single {
        CommunicationServerConnector(
            get(),
            get()
        )
    }

}
