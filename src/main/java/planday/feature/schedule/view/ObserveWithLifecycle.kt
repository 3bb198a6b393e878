package planday.feature.schedule.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.SharedFlow

/**
 * Shorthand for flowWithLifecycle: collects the values of this SharedFlow with [block]
 * while [owner] is at least in [state].
 */
internal suspend fun <T> SharedFlow<T>.observeWithLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    block: suspend (T) -> Unit
) {
    // Collection is cancelled when owner falls below state and restarts when it rises again.
    // Values emitted in between are not delivered.
    flowWithLifecycle(owner.lifecycle, state)
        .collect(ObserveWithLifecycleCollector(block))
}
