/*
 * Koin definition that builds the list view model, filling its five constructor arguments from the
 * scope by type and ignoring any runtime parameters.
 */
package planday.features.punchclockapproval.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.punchclockapproval.list.viewmodel.PunchclockApprovalViewModel

class PunchclockApprovalViewModelFactory : Function2<Scope, ParametersHolder, PunchclockApprovalViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PunchclockApprovalViewModel {
        return PunchclockApprovalViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
