/*
 * Wraps a suspending lambda as a FlowCollector, so each emitted value is passed straight to it.
 */
package planday.feature.overview.view.widgets.attendance

import kotlinx.coroutines.flow.FlowCollector

class ActionCollector<T>(
    private val action: suspend (T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        action(value)
    }
}
