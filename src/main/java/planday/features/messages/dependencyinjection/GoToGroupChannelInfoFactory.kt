/*
 * Koin definition function returning a fresh GoToGroupChannelInfoImpl on each invocation, with the
 * navigator looked up by type in the scope passed in.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToGroupChannelInfoImpl

class GoToGroupChannelInfoFactory: (Scope, ParametersHolder) -> GoToGroupChannelInfoImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToGroupChannelInfoImpl {
        return GoToGroupChannelInfoImpl(navigator = scope.get())
    }
}
