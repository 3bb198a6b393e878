/*
 * Adapts a suspend lambda into a FlowCollector that receives each emitted value.
 */
package planday.feature.login.view.trialexpired

import kotlinx.coroutines.flow.FlowCollector

internal class ActionFlowCollector<in T>(private val action: suspend (value: T) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        action(value)
    }
}
