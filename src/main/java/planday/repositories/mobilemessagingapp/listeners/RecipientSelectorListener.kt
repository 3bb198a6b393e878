package planday.repositories.mobilemessagingapp.listeners

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import planday.util.flow.createPublishSharedFlow

class RecipientSelectorListener {
    val publishFlow = createPublishSharedFlow<Any>()
    /**
     * Replay and buffer are both 0, so an event emitted while nobody collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    val selectionEvents = MutableSharedFlow<Unit>(0)
    val dismissEvents = MutableSharedFlow<Unit>(0)
    /**
     * Starts false, so collectors see "not loading" before any update arrives.
     */
    val loadingState = MutableStateFlow(false)
}
