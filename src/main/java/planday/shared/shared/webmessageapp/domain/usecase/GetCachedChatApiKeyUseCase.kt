/*
 * Synchronous access to the cached chat API key, or null when the repository has none.
 */
package planday.shared.shared.webmessageapp.domain.usecase

import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.webmessageapp.domain.repository.WebMessageAppRepository

class GetCachedChatApiKeyUseCase : KoinComponent {
    private val repository: WebMessageAppRepository by inject()

    /**
     * runBlocking blocks the calling thread until the suspending read returns, so non-suspending
     * callers get a plain String?.
     */
    fun execute() = runBlocking { repository.getCachedChatApiKey() }
}
