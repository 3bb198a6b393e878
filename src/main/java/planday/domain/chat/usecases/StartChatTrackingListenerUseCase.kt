package planday.domain.chat.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import planday.domain.chat.StreamRepository
import planday.shared.shared.tracking.domain.entity.ChatEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

/**
 * Holds the StreamRepository resolved through chatDomainModule. execute() starts the listener
 * that tracks chat activity once the chat is connected.
 */
class StartChatTrackingListenerUseCase(
    private val streamRepository: StreamRepository,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var listener: Job? = null

    /**
     * Returns at once; the listener runs in its own scope. It follows the unread channel count, and
     * every drop of that count (unread messages were read) is tracked as UnreadMessageRead. A second
     * call while the listener runs does nothing.
     */
    fun execute() {
        if (listener?.isActive == true) return
        listener = scope.launch {
            var previous: Int? = null
            streamRepository.getUnreadChannelsCount().collect { count ->
                val last = previous
                if (last != null && count < last) {
                    trackActivityEventUseCase.trackEvent(ChatEvents.UnreadMessageRead)
                }
                previous = count
            }
        }
    }
}
