/*
 * Connects a shared flow to Compose: a launched effect collects the flow through a lifecycle-gated
 * wrapper and passes each value to the caller's action through ObserveWithLifecycleCollector.
 */
package planday.feature.overview.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.SharedFlow

// Collects the flow only while the owner's lifecycle is at least in minActiveState.
@Composable
inline fun <T> SharedFlow<T>.observeWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    noinline action: suspend (T) -> Unit,
) {
    // Keyed on Unit, so the effect starts once when it enters composition and does not restart on
    // recomposition; a different owner, state or action passed later has no effect until the call
    // leaves composition.
    LaunchedEffect(Unit) {
        this@observeWithLifecycle
            .flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
            .collect(ObserveWithLifecycleCollector(action))
    }
}
