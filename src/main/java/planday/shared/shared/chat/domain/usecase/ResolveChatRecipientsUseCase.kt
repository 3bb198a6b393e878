/*
 * Cleans a raw recipient id list, and needs the current account before keeping any id.
 */
package planday.shared.shared.chat.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.account.domain.repository.AccountRepository

internal class ResolveChatRecipientsUseCase : KoinComponent {
    private val accountRepository: AccountRepository by inject()
    /**
     * The set keeps first-seen order, so [5, -1, 3, 5] yields [5, 3] when neither matches the
     * account value.
     */
    suspend fun execute(recipients: List<Long>): List<Long> {
        // With no current account, nothing is kept.
        val account = accountRepository.getCurrentAccount() ?: return emptyList()
        val accountId = account.maxUsers.toLong()
        // Drop invalid ids and the current user, then remove duplicates
        return recipients.filter { it > 0L && it != accountId }.toSet().toList()
    }
}
