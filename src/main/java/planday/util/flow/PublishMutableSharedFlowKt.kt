package planday.util.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * New collectors receive the latest value, and emit never suspends because the oldest buffered
 * value is dropped.
 */
fun <T> createPublishSharedFlow(): MutableSharedFlow<T> = MutableSharedFlow(
    replay = 1,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
)

/**
 * Emits without suspending, so callers outside a coroutine (click handlers) can publish. A value
 * the flow has no room for is dropped rather than blocking the caller.
 */
fun <T> MutableSharedFlow<T>.safeEmit(value: T) {
    tryEmit(value)
}
