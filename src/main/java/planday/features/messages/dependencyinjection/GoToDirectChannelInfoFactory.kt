/*
 * Koin definition function that creates a GoToDirectChannelInfoImpl per invocation, its navigator
 * fetched from the scope by the type the constructor expects.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToDirectChannelInfoImpl

class GoToDirectChannelInfoFactory: (Scope, ParametersHolder) -> GoToDirectChannelInfoImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToDirectChannelInfoImpl {
        return GoToDirectChannelInfoImpl(navigator = scope.get())
    }
}
