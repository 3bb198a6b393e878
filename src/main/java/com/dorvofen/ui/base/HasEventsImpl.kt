package com.dorvofen.ui.base

import kotlinx.coroutines.flow.asSharedFlow
import planday.util.flow.createPublishSharedFlow

internal class HasEventsImpl<T> : HasEvents<T> {
    val eventFlow = createPublishSharedFlow<T>()
    /**
     * Read-only view for collectors. Emitting goes through eventFlow.
     */
    val events = eventFlow.asSharedFlow()
}
