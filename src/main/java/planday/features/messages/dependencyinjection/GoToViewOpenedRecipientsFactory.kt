/*
 * Creates a new GoToViewOpenedRecipientsImpl each time Koin invokes it, pulling navigator and
 * basicInfoProvider from the scope by type; a missing declaration for either throws.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToViewOpenedRecipientsImpl

class GoToViewOpenedRecipientsFactory: (Scope, ParametersHolder) -> GoToViewOpenedRecipientsImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToViewOpenedRecipientsImpl {
        return GoToViewOpenedRecipientsImpl(navigator = scope.get(), basicInfoProvider = scope.get())
    }
}
