/*
 * Collects a shared flow only while the owner's lifecycle is at least the given state, passing
 * each value to the suspending function through FunctionFlowCollector.
 */
package planday.feature.transactions.handover.container.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal class LifecycleFlowObserver<T>(
    private val flow: SharedFlow<T>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val function: suspend (T) -> Unit
) {
    /**
     * Suspends for as long as collection runs, so it should be called from its own coroutine.
     */
    suspend operator fun invoke() {
        flow.flowWithLifecycle(owner.lifecycle, state)
            .collect(FunctionFlowCollector<T>(function))
    }
}
