/*
 * Koin definition function for GoToNormalMessageImpl; both constructor arguments are passed
 * positionally, each scope.get() resolving by the type of its parameter slot.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToNormalMessageImpl

class GoToNormalMessageFactory: (Scope, ParametersHolder) -> GoToNormalMessageImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToNormalMessageImpl {
        return GoToNormalMessageImpl(scope.get(), scope.get())
    }
}
