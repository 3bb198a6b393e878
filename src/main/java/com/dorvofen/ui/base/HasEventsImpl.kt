package com.dorvofen.ui.base

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import planday.util.flow.createPublishSharedFlow

/**
 * Holds the event flow: new collectors get the latest event, and emitting never suspends (the oldest
 * buffered event is dropped). It is itself the flow, for collectors and emitters alike.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class HasEventsImpl<T> : HasEvents<T>, MutableSharedFlow<T> by createPublishSharedFlow<T>() {

    override val eventFlow: MutableSharedFlow<T> get() = this
    override val events: HasEventsImpl<T> get() = this
}
