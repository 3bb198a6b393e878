package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToForwardMessageImpl

/**
 * Koin definition for GoToForwardMessageImpl; any parametersOf values supplied at lookup are
 * ignored.
 */
class GoToForwardMessageFactory: (Scope, ParametersHolder) -> GoToForwardMessageImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToForwardMessageImpl {
        // Both arguments are resolved by type, so a missing basicInfoProvider binding fails here.
        return GoToForwardMessageImpl(navigator = scope.get(), basicInfoProvider = scope.get())
    }
}
