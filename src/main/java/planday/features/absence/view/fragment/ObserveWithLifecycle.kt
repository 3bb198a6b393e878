package planday.features.absence.view.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Collects this flow in the scope of [lifecycleOwner] while its lifecycle is at least
 * [minActiveState], passing each value to [action].
 */
internal inline fun <T> SharedFlow<T>.observeWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    noinline action: suspend (T) -> Unit,
) {
    // Returns at once. The job is cancelled when the owner's lifecycle is destroyed.
    lifecycleOwner.lifecycleScope.launch {
        // Collection stops below minActiveState and restarts when the state is reached again. On
        // restart, a SharedFlow delivers only its replay cache.
        flowWithLifecycle(
            lifecycle = lifecycleOwner.lifecycle,
            minActiveState = minActiveState,
        ).collect { action(it) }
    }
}
