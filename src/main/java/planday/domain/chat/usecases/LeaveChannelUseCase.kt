/*
 * A suspending call that asks StreamRepository to leave the given channel.
 */
package planday.domain.chat.usecases

import planday.domain.chat.StreamRepository

class LeaveChannelUseCase(private val streamRepository: StreamRepository) {
    suspend fun execute(channelId: String) = streamRepository.leaveChannel(channelId)
}
