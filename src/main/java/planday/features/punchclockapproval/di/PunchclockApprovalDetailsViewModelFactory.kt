/*
 * Koin definition that constructs the details view model, resolving all six constructor arguments
 * from the scope by inferred type; runtime parameters are ignored, so each argument type needs its
 * own registration.
 */
package planday.features.punchclockapproval.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel

class PunchclockApprovalDetailsViewModelFactory : Function2<Scope, ParametersHolder, PunchclockApprovalDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PunchclockApprovalDetailsViewModel {
        return PunchclockApprovalDetailsViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
