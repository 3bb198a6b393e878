/*
 * Koin definition function that creates a fresh GoToSentMessageDetailImpl on each invocation,
 * obtaining its navigator by type from the scope passed in.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToSentMessageDetailImpl

class GoToSentMessageDetailFactory: (Scope, ParametersHolder) -> GoToSentMessageDetailImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToSentMessageDetailImpl {
        return GoToSentMessageDetailImpl(navigator = scope.get())
    }
}
