package planday.shared.shared.communication.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.communication.domain.entity.MessageCountEntity
import planday.shared.shared.communication.domain.repository.CommunicationRepository

/**
 * Use case for fetching message counts from the repository
 */
class GetUnreadMessageCountUseCase : KoinComponent {
    /**
     * Resolved lazily from Koin on first access, so a CommunicationRepository binding must exist
     * by then.
     */
    private val repository: CommunicationRepository by inject()

    /**
     * Fetches the current message counts from the repository.
     */
    suspend fun execute(): MessageCountEntity = repository.fetchMessageCounts()
}
