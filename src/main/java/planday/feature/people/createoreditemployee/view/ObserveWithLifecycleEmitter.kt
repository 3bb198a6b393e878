/*
 * Wraps a suspending lambda as a FlowCollector, passing each emitted value straight to the action.
 */
package planday.feature.people.createoreditemployee.view

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveWithLifecycleEmitter<T>(
    private val action: suspend (T) -> Unit,
) : FlowCollector<T> {

    override suspend fun emit(value: T) = action(value)
}
