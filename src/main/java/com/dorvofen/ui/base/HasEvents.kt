package com.dorvofen.ui.base

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One-shot events of a view model. The view model either delegates to a HasEventsImpl (events is then the
 * holder itself) or overrides events with one; collectors collect events, senders emit through eventFlow.
 */
interface HasEvents<T> {
    val events: HasEventsImpl<T>

    /** The same holder as events. */
    val eventsHolder: HasEventsImpl<T> get() = events
    val eventFlow: MutableSharedFlow<T> get() = events.eventFlow

    /** Never suspends: the flow drops its oldest buffered event instead. */
    fun emitEvent(event: T) {
        eventFlow.tryEmit(event)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("emitThisEvent")
    fun T.emitEvent() {
        emitEvent(this)
    }
}
