package planday.shared.shared.communication.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.shared.shared.communication.data.datasource.MessageCountDataSource
import planday.shared.shared.communication.data.network.CommunicationApi
import planday.shared.shared.communication.data.repository.CommunicationRepositoryImpl
import planday.shared.shared.communication.domain.repository.CommunicationRepository
import planday.shared.shared.communication.domain.usecase.GetUnreadMessageCountUseCase
import planday.shared.shared.communication.domain.usecase.ListenForMessageCountUseCase

/**
 * The repository and API are rebuilt on every get, while MessageCountDataSource is a single, so
 * every repository instance shares one set of counts.
 */
val communicationModule: Module = module {
    factoryOf(::GetUnreadMessageCountUseCase)
    factoryOf(::ListenForMessageCountUseCase)
    factoryOf(::CommunicationRepositoryImpl) bind CommunicationRepository::class
    factoryOf(::CommunicationApi)
    singleOf(::MessageCountDataSource)
}
