/*
 * Removes one member from a chat channel through StreamRepository, failing early on a blank member
 * id.
 */
package planday.domain.chat.usecases

import planday.domain.chat.StreamRepository

class RemoveMemberFromChannelUseCase(private val streamRepository: StreamRepository) {
    suspend fun execute(
        channelId: String,
        memberId: String,
        memberName: String
    ): Result<Unit> {
        // Empty and whitespace-only ids fail here; the member name is not checked.
        if (memberId.isBlank()) return Result.failure(Exception("No member provided"))
        return streamRepository.removeMemberFromChannel(channelId, memberId, memberName)
    }
}
