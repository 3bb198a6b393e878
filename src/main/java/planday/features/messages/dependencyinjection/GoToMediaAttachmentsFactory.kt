/*
 * Builds a GoToMediaAttachmentsImpl per Koin invocation; the navigator comes from scope.get(), so
 * the lookup fails if no matching definition is declared.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToMediaAttachmentsImpl

class GoToMediaAttachmentsFactory: (Scope, ParametersHolder) -> GoToMediaAttachmentsImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToMediaAttachmentsImpl {
        return GoToMediaAttachmentsImpl(navigator = scope.get())
    }
}
