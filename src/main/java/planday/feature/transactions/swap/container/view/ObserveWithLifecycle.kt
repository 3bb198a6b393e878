/*
 * Passes each value of a shared flow to action through ActionFlowCollector. It collects only while
 * the owner's lifecycle is at or above the given state.
 */
package planday.feature.transactions.swap.container.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun <T> observeWithLifecycle(
    flow: SharedFlow<T>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    action: suspend (T) -> Unit,
) {
    flow.flowWithLifecycle(lifecycle = owner.lifecycle, minActiveState = state)
        .collect(ActionFlowCollector(action))
}
