package planday.feature.transactions.swap.container.view

import kotlinx.coroutines.flow.FlowCollector

// Forwards every collected value to the given suspending action.
internal class ActionFlowCollector<T>(
    private val action: suspend (T) -> Unit,
) : FlowCollector<T> {
    /**
     * The emitter waits until the action finishes, so values are handled one at a time.
     */
    override suspend fun emit(value: T) = action(value)
}
