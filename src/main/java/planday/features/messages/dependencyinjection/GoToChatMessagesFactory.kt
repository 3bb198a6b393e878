/*
 * Koin definition function that builds a new GoToChatMessagesImpl, resolving its navigator by type
 * from the calling scope on each call.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToChatMessagesImpl

class GoToChatMessagesFactory: (Scope, ParametersHolder) -> GoToChatMessagesImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToChatMessagesImpl {
        return GoToChatMessagesImpl(navigator = scope.get())
    }
}
