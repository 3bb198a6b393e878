/*
 * Builds a new GoToComposeSmsImpl each time Koin invokes this definition, with the navigator
 * resolved by type from the passed scope.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToComposeSmsImpl

class GoToComposeSmsFactory: (Scope, ParametersHolder) -> GoToComposeSmsImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToComposeSmsImpl {
        return GoToComposeSmsImpl(navigator = scope.get())
    }
}
