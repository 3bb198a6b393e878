/*
 * Koin definition function for GoToComposeMessageWithRecipientImpl: every invocation constructs a
 * fresh instance and fetches its navigator from the scope by the constructor parameter's type.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToComposeMessageWithRecipientImpl

class GoToComposeMessageWithRecipientFactory: (Scope, ParametersHolder) -> GoToComposeMessageWithRecipientImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToComposeMessageWithRecipientImpl {
        return GoToComposeMessageWithRecipientImpl(navigator = scope.get())
    }
}
