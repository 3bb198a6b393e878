package planday.shared.shared.webmessageapp.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.webmessageapp.domain.repository.WebMessageAppRepository

class FetchChatPortalSettingsUseCase : KoinComponent {
    /**
     * Resolved lazily by Koin; a missing binding fails on first access.
     */
    private val repository: WebMessageAppRepository by inject()

    /**
     * Requests a fresh chat token for the current account.
     */
    suspend fun requestChatToken() = repository.requestToken()

    /**
     * Fetches the portal's chat settings.
     */
    suspend fun executeAsSingle() = repository.fetchPortalSettings()
}
