/*
 * Exposes the repository's settings-change check to callers; the repository is resolved lazily
 * through Koin on first use.
 */
package planday.shared.shared.webmessageapp.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.webmessageapp.domain.repository.WebMessageAppRepository

class DidChatSettingsChangeUseCase : KoinComponent {
    private val repository: WebMessageAppRepository by inject()

    suspend fun execute() = repository.notifyChatSettingsChanged()
}
