/*
 * Creates a new GoToFilesAttachmentsImpl whenever Koin calls this definition, supplying its
 * navigator through scope.get(), which resolves by the constructor parameter type.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.messages.navigation.GoToFilesAttachmentsImpl

class GoToFilesAttachmentsFactory: (Scope, ParametersHolder) -> GoToFilesAttachmentsImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToFilesAttachmentsImpl {
        return GoToFilesAttachmentsImpl(navigator = scope.get())
    }
}
