package planday.shared.shared.webmessageapp.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.webmessageapp.domain.entity.ChatTokenEntity
import planday.shared.shared.webmessageapp.domain.repository.WebMessageAppRepository

class RequestChatTokenUseCase : KoinComponent {
    /**
     * Looked up through Koin on first access, not at construction.
     */
    private val repository: WebMessageAppRepository by inject()

    /**
     * Callers catch the failure; a missing token is reported as one.
     */
    suspend fun execute(): ChatTokenEntity = checkNotNull(repository.requestToken()) { "No chat token" }
}
