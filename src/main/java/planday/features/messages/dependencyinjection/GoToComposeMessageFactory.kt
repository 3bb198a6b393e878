/*
 * Koin definition function that constructs a GoToComposeMessageImpl on each call, taking its
 * navigator from the scope; the lookup throws if none is declared.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToComposeMessageImpl

class GoToComposeMessageFactory: (Scope, ParametersHolder) -> GoToComposeMessageImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToComposeMessageImpl {
        return GoToComposeMessageImpl(navigator = scope.get())
    }
}
