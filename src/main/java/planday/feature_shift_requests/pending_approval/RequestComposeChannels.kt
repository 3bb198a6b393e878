/*
 * Lists the compose channels offered for a set of recipients, always in the order chat, message,
 * SMS, and opens a chat with those same recipients. Chat availability comes from the use case on
 * the first call and is then kept in the instance, so later calls skip the lookup.
 */
package planday.feature_shift_requests.pending_approval

import planday.domain.messages.entities.ComposeChannel
import planday.domain.messages.usecases.GoToChatWithRecipients
import planday.shared.shared.chat.domain.usecase.CanChatWithRecipientsUseCase

internal class RequestComposeChannels(
    private val recipients: ArrayList<Long>,
    private val chatAvailabilityUseCase: CanChatWithRecipientsUseCase,
    private val goToChatUseCase: GoToChatWithRecipients
) {
    // Result of the first chat availability lookup, reused afterwards
    private var cachedChatAvailability: Boolean? = null

    suspend fun availableChannels(
        messageAllowed: Boolean,
        smsAllowed: Boolean
    ): List<ComposeChannel> {
        // Each disabled channel becomes null and is dropped, so with chat available, messages off
        // and SMS on, the result is [CHAT, SMS].
        return listOf(
            if (isChatAvailable()) ComposeChannel.CHAT else null,
            if (messageAllowed) ComposeChannel.MESSAGE else null,
            if (smsAllowed) ComposeChannel.SMS else null,
        ).filterNotNull()
    }

    private suspend fun isChatAvailable(): Boolean {
        // A cached false is non-null too, so a negative answer is also reused rather than looked
        // up again.
        return cachedChatAvailability
            ?: chatAvailabilityUseCase.execute(recipients).also {
                cachedChatAvailability = it
            }
    }

    suspend fun openChat(): Result<Unit> {
        // Any exception thrown by the use case is returned as a failed Result instead of
        // propagating to the caller.
        return runCatching { goToChatUseCase(recipients) }
    }
}
