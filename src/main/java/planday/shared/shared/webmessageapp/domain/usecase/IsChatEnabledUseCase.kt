/*
 * Answers synchronously whether chat is enabled, using freshly fetched settings rather than the
 * cache.
 */
package planday.shared.shared.webmessageapp.domain.usecase

import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.webmessageapp.domain.repository.WebMessageAppRepository

class IsChatEnabledUseCase : KoinComponent {
    private val repository: WebMessageAppRepository by inject()

    fun execute(): Boolean = runBlocking {
        // If the fetch yields null settings, chat is reported as disabled.
        repository.fetchPortalSettings()?.isChatEnabled ?: false
    }
}
