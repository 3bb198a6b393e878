/*
 * Collects a SharedFlow in the owner's lifecycleScope only while its lifecycle is at or above
 * minActiveState, and stops for good when the owner is destroyed. The returned Job lets the caller
 * cancel sooner.
 */
package planday.feature.profile.manageaccounts.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

// Collects the flow only while the owner's lifecycle is at least in minActiveState
inline fun <T> SharedFlow<T>.observeWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline action: suspend (T) -> Unit,
): Job = lifecycleOwner.lifecycleScope.launch {
    // Each action call suspends the collector, so values are handled one at a time, in order.
    flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState).collect { data -> action(data) }
}
