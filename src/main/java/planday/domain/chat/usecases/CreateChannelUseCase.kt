/*
 * Creates a chat channel for the current user plus the given participants and returns its cid or a
 * failure.
 */
package planday.domain.chat.usecases

import planday.domain.chat.StreamRepository

class CreateChannelUseCase(private val streamRepository: StreamRepository) {

    suspend operator fun invoke(
        accountId: Long,
        currentUserId: String,
        participantIds: List<String>,
    ): Result<String> {
        // This check runs before the current user is added, so a list holding only currentUserId
        // still passes and gives a one-member set.
        if (participantIds.isEmpty()) return Result.failure(Exception("No recipients provided"))

        // The current user always takes part in the channel
        val distinctParticipants = linkedSetOf<String>().apply {
            // The current user is added first so it leads the ordered set, and any repeat of it in
            // participantIds is dropped.
            add(currentUserId)
            addAll(participantIds)
        }
        return streamRepository.createChannel(accountId, distinctParticipants)
    }
}
