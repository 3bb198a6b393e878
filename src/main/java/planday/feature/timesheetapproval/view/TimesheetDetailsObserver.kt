/*
 * Collects snackbar events from a shared flow only while the owner's lifecycle is at least the
 * given state, passing each event, which may be null, to the suspending block.
 */
package planday.feature.timesheetapproval.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal class TimesheetDetailsObserver(
    private val flow: SharedFlow<TimesheetDetailsSnackbarEvent?>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val block: suspend (TimesheetDetailsSnackbarEvent?) -> Unit
) {
    
    suspend fun observe() {
        // Collection stops when the lifecycle drops below state and restarts when it returns, so
        // events emitted in between are missed unless the shared flow replays them; the call
        // suspends until the lifecycle is destroyed or the calling coroutine is cancelled.
        flow.flowWithLifecycle(owner.lifecycle, state).collect { block(it) }
    }
}
