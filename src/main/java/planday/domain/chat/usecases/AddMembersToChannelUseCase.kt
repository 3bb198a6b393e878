/*
 * Adds members to a chat channel through StreamRepository, failing early on an empty list.
 */
package planday.domain.chat.usecases

import planday.domain.chat.ChatMemberToAdd
import planday.domain.chat.StreamRepository

class AddMembersToChannelUseCase(private val streamRepository: StreamRepository) {
    suspend fun execute(
        channelId: String,
        reference: Long,
        members: ArrayList<ChatMemberToAdd>
    ): Result<Unit> {
        // An empty list fails here, so the repository is never called.
        if (members.isEmpty()) return Result.failure(Exception("No members provided"))
        // The repository takes reference before channelId.
        return streamRepository.addMembersToChannel(reference, channelId, members)
    }
}
