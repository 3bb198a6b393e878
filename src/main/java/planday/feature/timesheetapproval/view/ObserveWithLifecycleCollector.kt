/*
 * Adapts a suspending lambda into a FlowCollector, passing each emitted value to action in order.
 */
package planday.feature.timesheetapproval.view

import kotlinx.coroutines.flow.FlowCollector

class ObserveWithLifecycleCollector<T>(
    val action: suspend (T) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        action(value)
    }
}
