/*
 * Turns a suspending lambda into a FlowCollector that passes each emitted value to the lambda, in
 * order.
 */
package planday.feature.overview.view

import kotlinx.coroutines.flow.FlowCollector

class ObserveWithLifecycleCollector<T>(private val action: suspend (T) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        action(value)
    }
}
