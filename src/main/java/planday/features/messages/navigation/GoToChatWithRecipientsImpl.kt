/*
 * Opens a chat screen for a list of recipient ids. invoke casts the raw ids and delegates to
 * openChatWithRecipients, which checks the current account, resolves recipients, connects to chat
 * only when not already connected, creates a channel and opens its messages, reporting failures as
 * a Result.
 */
package planday.features.messages.navigation

import java.util.concurrent.CancellationException

import planday.domain.chat.usecases.ConnectToChatUseCase
import planday.domain.chat.usecases.CreateChannelUseCase
import planday.domain.chat.usecases.IsConnectedToChatUseCase
import planday.domain.messages.usecases.GoToChatMessages
import planday.domain.messages.usecases.GoToChatWithRecipients
import planday.shared.shared.account.domain.usecase.GetCurrentAccountUseCase
import planday.shared.shared.chat.domain.usecase.ResolveChatRecipientsUseCase
import planday.shared.shared.webmessageapp.domain.usecase.RequestChatTokenUseCase

internal class GoToChatWithRecipientsImpl(
    private val currentAccountUseCase: GetCurrentAccountUseCase,
    private val resolveRecipientsUseCase: ResolveChatRecipientsUseCase,
    private val requestChatTokenUseCase: RequestChatTokenUseCase,
    private val connectToChatUseCase: ConnectToChatUseCase,
    private val isConnectedToChatUseCase: IsConnectedToChatUseCase,
    private val createChannelUseCase: CreateChannelUseCase,
    private val goToChatMessages: GoToChatMessages,
) : GoToChatWithRecipients {
    override suspend fun invoke(recipients: List<Any>) {
        // Each element must be a Number, or the cast throws before any use case runs; getOrThrow
        // turns a failed Result into a thrown exception.
        openChatWithRecipients(recipients.map { (it as Number).toLong() }).getOrThrow()
    }

    suspend fun openChatWithRecipients(recipients: List<Long>): Result<Unit> {
        val currentAccount = currentAccountUseCase.execute()
            ?: return Result.failure(IllegalStateException("No current account"))
        val currentUserId = currentAccount.userId
        // Called outside the try block, so an exception here propagates instead of becoming a
        // failed Result.
        val resolvedRecipients = resolveRecipientsUseCase.execute(recipients)

        // An empty list stops here, before any connection or channel work.
        if (resolvedRecipients.isEmpty()) {
            return Result.failure(
                IllegalArgumentException(
                    "No chat recipients left after removing the current user and invalid ids",
                ),
            )
        }

        // Cancellation is rethrown; any other failure is returned as a failed result.
        return try {
            // A null accountId throws IllegalStateException, which the catch below returns as a
            // failure.
            val accountId = checkNotNull(currentAccount.accountId)
            val userIdString = currentUserId.toString()
            if (!isConnectedToChatUseCase.execute(accountId.toString(), userIdString)) {
                // A token is requested only when not connected, and always before connecting.
                val token = requestChatTokenUseCase.execute()
                connectToChatUseCase.execute(
                    url = token.apiKey,
                    accountId = accountId.toString(),
                    userId = userIdString,
                    token = token.token,
                )
            }

            // The chat is opened only if channel creation succeeds; a failed result passes through
            // unchanged.
            createChannelUseCase(
                accountId = accountId,
                currentUserId = userIdString,
                participantIds = resolvedRecipients.map { it.toString() },
            ).map { channel ->
                goToChatMessages.openChatMessages(channel, null, null)
            }
        } catch (e: CancellationException) {
            // Rethrown so that catching Throwable below does not swallow coroutine cancellation.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
