package planday.shared.shared.communication.data.repository

import kotlinx.coroutines.flow.StateFlow
import planday.shared.shared.communication.data.datasource.MessageCountDataSource
import planday.shared.shared.communication.data.network.CommunicationApi
import planday.shared.shared.communication.domain.entity.MessageCountEntity
import planday.shared.shared.communication.domain.repository.CommunicationRepository

internal class CommunicationRepositoryImpl(
    private val communicationApi: CommunicationApi,
    private val messageCountDataSource: MessageCountDataSource
) : CommunicationRepository {

    /**
     * The fetched counts are stored before returning, so observers of observeMessageCounts see
     * them too. If the API call throws, the stored counts are kept.
     */
    override suspend fun fetchMessageCounts(): MessageCountEntity {
        val response = communicationApi.getMessageCount()
        val counts = MessageCountEntity(
            unread = response.data.unread,
            forced = response.data.forced
        )
        messageCountDataSource.updateMessageCounts(counts)
        return counts
    }

    override fun observeMessageCounts(): StateFlow<MessageCountEntity> =
        messageCountDataSource.observeMessageCounts()
}
