/*
 * Suspending callable contract that takes an untyped recipient list, returning nothing.
 */
package planday.domain.messages.usecases

interface GoToChatWithRecipients {
    suspend operator fun invoke(
        recipients: List<Any>
    )
}
