/*
 * Koin definition function creating a new GoToPinnedMessagesImpl every time it runs, with its
 * navigator resolved by type from the scope it receives.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToPinnedMessagesImpl

class GoToPinnedMessagesFactory: (Scope, ParametersHolder) -> GoToPinnedMessagesImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToPinnedMessagesImpl {
        return GoToPinnedMessagesImpl(navigator = scope.get())
    }
}
