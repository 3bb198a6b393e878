/*
 * Koin definition function that builds GoToPunchclockApprovalUseCaseImpl, resolving its single
 * dependency from the scope by type and ignoring any parameters passed.
 */
package planday.features.punchclockapproval.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.punchclockapproval.usecase.GoToPunchclockApprovalUseCaseImpl

class GoToPunchclockApprovalUseCaseFactory: Function2<Scope, ParametersHolder, GoToPunchclockApprovalUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToPunchclockApprovalUseCaseImpl {
        return GoToPunchclockApprovalUseCaseImpl(scope.get())
    }

}
