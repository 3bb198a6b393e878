package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToReplyMessageImpl

/**
 * Koin definition for GoToReplyMessageImpl; any parametersOf values supplied at lookup are
 * ignored.
 */
class GoToReplyMessageFactory: (Scope, ParametersHolder) -> GoToReplyMessageImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToReplyMessageImpl {
        // Both dependencies are resolved by type, so a missing basicInfoProvider binding fails here.
        return GoToReplyMessageImpl(navigator = scope.get(), basicInfoProvider = scope.get())
    }
}
