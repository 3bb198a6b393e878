package planday.feature.schedule.fullcreate.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Launches a coroutine that collects this [SharedFlow] while the [lifecycleOwner]'s
 * lifecycle is at least in [minActiveState] and passes every value to [collector].
 *
 * @param lifecycleOwner [LifecycleOwner] whose `lifecycle` is used to calculate when
 * collection should start/stop
 * @param minActiveState [Lifecycle.State] in which the upstream flow gets collected. The
 * collection will stop if the lifecycle falls below that state, and will restart if it's in that state again.
 * @param collector called for every collected value.
 */
inline fun <T> SharedFlow<T>.observeWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    noinline collector: suspend (T) -> Unit
) {
    // The coroutine runs in lifecycleScope, so it is cancelled when the owner is destroyed, and
    // callers need not cancel it.
    lifecycleOwner.lifecycleScope.launch {
        // Collection stops below minActiveState; a value emitted meanwhile is missed unless the
        // SharedFlow replays it on resubscription.
        flowWithLifecycle(
            lifecycleOwner.lifecycle,
            minActiveState
        ).collect(collector)
    }
}
