/*
 * Adapts a suspending lambda into a FlowCollector that runs it for every emitted value.
 */
package planday.feature.schedule.view

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveWithLifecycleCollector<in T>(
    private val block: suspend (T) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        block(value)
    }
}
