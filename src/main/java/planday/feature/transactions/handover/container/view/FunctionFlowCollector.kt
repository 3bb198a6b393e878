/*
 * Adapts a suspending lambda into a FlowCollector, handing every emitted value straight to that
 * lambda.
 */
package planday.feature.transactions.handover.container.view

import kotlinx.coroutines.flow.FlowCollector

internal class FunctionFlowCollector<T>(
    private val block: suspend (T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        block(value)
    }
}
