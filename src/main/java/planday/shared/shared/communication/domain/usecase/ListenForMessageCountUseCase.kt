package planday.shared.shared.communication.domain.usecase

import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.communication.domain.entity.MessageCountEntity
import planday.shared.shared.communication.domain.repository.CommunicationRepository

/**
 * Use case for listening to message count changes
 */
class ListenForMessageCountUseCase : KoinComponent {
    /**
     * Lazy Koin lookup that fails at first use if no CommunicationRepository is registered.
     */
    private val repository: CommunicationRepository by inject()

    /**
     * Emits the current message counts and every later update.
     */
    fun execute(): StateFlow<MessageCountEntity> = repository.observeMessageCounts()
}
