/*
 * Decides whether chat can start with given recipients: the Chat flag, cached portal settings and
 * the current account must all be present and enabled before the recipient list is checked, and
 * any failed step returns false.
 */
package planday.shared.shared.chat.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.account.domain.repository.AccountRepository
import planday.shared.shared.featurerollout.domain.entity.FeatureFlag
import planday.shared.shared.featurerollout.domain.repository.FeatureRolloutRepository
import planday.shared.shared.webmessageapp.domain.repository.WebMessageAppRepository

class CanChatWithRecipientsUseCase : KoinComponent {
    /**
     * Resolved lazily from Koin on first use, not at construction.
     */
    private val featureRolloutRepository: FeatureRolloutRepository by inject()
    private val webMessageAppRepository: WebMessageAppRepository by inject()
    private val accountRepository: AccountRepository by inject()
    suspend fun execute(recipients: List<Long>): Boolean {
        if (!featureRolloutRepository.isFeatureEnabled(FeatureFlag.Chat)) return false
        // Only cached settings are read, so an empty cache gives false instead of a fetch.
        val portalSettings = webMessageAppRepository.getCachedPortalSettings() ?: return false
        if (!portalSettings.isChatEnabled) return false
        val account = accountRepository.getCurrentAccount() ?: return false
        val accountId = account.maxUsers.toLong()
        // True if at least one recipient passes; an empty list or [0, -3] gives false.
        return recipients.any { it > 0L && it != accountId }
    }
}
