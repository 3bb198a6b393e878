/*
 * Launches a coroutine in the owner's lifecycleScope that collects the shared flow and passes each
 * value to action.
 */
package planday.feature.overview.view.widgets.attendance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

inline fun <T> SharedFlow<T>.observeWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline action: suspend (T) -> Unit
): Job = lifecycleOwner.lifecycleScope.launch {
    // Collects only while the lifecycle is at least minState, which defaults to STARTED.
    // Cancelling the returned Job ends the observation.
    flowWithLifecycle(lifecycle = lifecycleOwner.lifecycle, minActiveState = minState)
        .collect(ActionCollector(action))
}
