package planday.feature.yourschedule.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.SharedFlow

/**
 * Collects the flow while the lifecycle of the current owner is at least [minimumActiveState].
 */
@Composable
internal inline fun <T> SharedFlow<T>.observeWithLifecycle(
    minimumActiveState: Lifecycle.State,
    noinline action: suspend (T) -> Unit
) {
    val owner = LocalLifecycleOwner.current
    // The Unit key starts this once per composition. The owner and action from the first
    // composition are kept even if they change later.
    LaunchedEffect(Unit) {
        flowWithLifecycle(owner.lifecycle, minimumActiveState).collect { action(it) }
    }
}
