/*
 * Suspends while StreamRepository fetches the given channel's member ids, returning that result
 * unchanged.
 */
package planday.domain.chat.usecases

import planday.domain.chat.StreamRepository

class GetChannelMemberIdsUseCase(private val streamRepository: StreamRepository) {
    suspend fun execute(channelId: String) = streamRepository.getChannelMemberIds(channelId)
}
