/*
 * Broadcasts widget highlight events through a shared flow that replays the latest event to each
 * new collector.
 */
package planday.feature.overview.channel

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class WidgetHighlightEventChannel {
    /**
     * One replay slot, one extra slot and DROP_OLDEST mean tryEmit never suspends and always
     * succeeds, because the oldest buffered event is discarded instead.
     */
    private val mutableEvents =
        MutableSharedFlow<WidgetHighlightEvent>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    val events: SharedFlow<WidgetHighlightEvent> = mutableEvents.asSharedFlow()

    fun emit(event: WidgetHighlightEvent) = mutableEvents.tryEmit(event)
}
