/*
 * Koin definition function for GoToComposeMessageWithRecipientsImpl that builds one new instance
 * per invocation, getting the navigator from the passed scope, where a missing binding makes the
 * lookup throw.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToComposeMessageWithRecipientsImpl

class GoToComposeMessageWithRecipientsFactory: (Scope, ParametersHolder) -> GoToComposeMessageWithRecipientsImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToComposeMessageWithRecipientsImpl {
        return GoToComposeMessageWithRecipientsImpl(navigator = scope.get())
    }
}
