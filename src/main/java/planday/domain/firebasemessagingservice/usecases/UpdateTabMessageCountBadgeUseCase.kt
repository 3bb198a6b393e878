/*
 * Contract for refreshing the message-count badge; takes no input, returns nothing.
 */
package planday.domain.firebasemessagingservice.usecases

interface UpdateTabMessageCountBadgeUseCase {
    fun execute()
}
