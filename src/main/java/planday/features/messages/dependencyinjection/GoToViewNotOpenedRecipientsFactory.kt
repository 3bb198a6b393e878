/*
 * Koin definition function for GoToViewNotOpenedRecipientsImpl that constructs a new instance per
 * call, resolving navigator and basicInfoProvider by type from the scope, so both types need
 * declarations.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToViewNotOpenedRecipientsImpl

class GoToViewNotOpenedRecipientsFactory: (Scope, ParametersHolder) -> GoToViewNotOpenedRecipientsImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToViewNotOpenedRecipientsImpl {
        return GoToViewNotOpenedRecipientsImpl(navigator = scope.get(), basicInfoProvider = scope.get())
    }
}
