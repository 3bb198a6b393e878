/*
 * Adapts a suspending lambda into a FlowCollector, so each emitted value is passed to it in turn.
 */
package planday.feature.feature_shifts.view

import kotlinx.coroutines.flow.FlowCollector

internal class FlowActionCollector<T>(private val action: suspend (T) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        action(value)
    }
}
