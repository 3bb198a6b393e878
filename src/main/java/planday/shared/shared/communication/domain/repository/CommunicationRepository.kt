package planday.shared.shared.communication.domain.repository

import kotlinx.coroutines.flow.StateFlow
import planday.shared.shared.communication.domain.entity.MessageCountEntity

/**
 * Repository interface for communication-related operations
 */
interface CommunicationRepository {
    /**
     * Fetches the current message counts from the repository
     * @return The current message counts
     */
    suspend fun fetchMessageCounts(): MessageCountEntity

    /**
     * Gets a StateFlow that emits message count updates
     * @return StateFlow with the current message counts
     */
    fun observeMessageCounts(): StateFlow<MessageCountEntity>
}
