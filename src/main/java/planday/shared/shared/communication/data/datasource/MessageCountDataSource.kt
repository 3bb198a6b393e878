package planday.shared.shared.communication.data.datasource

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import planday.shared.shared.communication.domain.entity.MessageCountEntity

/**
 * Holds the latest message counts in memory. Registered as a single, so every repository instance
 * writes to and observes the same counts. Zero until the first fetch.
 */
internal class MessageCountDataSource {

    private val messageCounts = MutableStateFlow(MessageCountEntity(unread = 0, forced = 0))

    fun observeMessageCounts(): StateFlow<MessageCountEntity> = messageCounts.asStateFlow()

    fun updateMessageCounts(counts: MessageCountEntity) {
        messageCounts.value = counts
    }
}
