/*
 * Collects a SharedFlow only while a lifecycle is at least a given state, passing each value to a
 * suspend action.
 */
package planday.feature.login.view.trialexpired

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal class LifecycleFlowObserver<T>(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: SharedFlow<T>,
    private val action: suspend (value: T) -> Unit
) {
    suspend fun observe() {
        // Returns only when the lifecycle is destroyed or the calling coroutine is cancelled.
        flow.flowWithLifecycle(
            lifecycle = owner.lifecycle,
            minActiveState = state
        ).collect(ActionFlowCollector(action))
    }
}
