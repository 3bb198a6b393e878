/*
 * Builds a GoToReplyAllImpl per Koin invocation, resolving both the navigator and
 * basicInfoProvider by type from the scope; either missing binding makes construction throw.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToReplyAllImpl

class GoToReplyAllFactory: (Scope, ParametersHolder) -> GoToReplyAllImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToReplyAllImpl {
        return GoToReplyAllImpl(navigator = scope.get(), basicInfoProvider = scope.get())
    }
}
