/*
 * Builds the employee details view model for Koin. Three positional values come from the fragment
 * and the rest are use cases resolved from the scope. invoke reads each parameter by index, so the
 * fragment and this factory must agree on that order. The constructor's named arguments then place
 * each value.
 */
package planday.feature.people.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoToCallNumberUseCase
import planday.domain.general.usecases.GoToFileUseCase
import planday.domain.general.usecases.GoToSendEmailUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.messages.usecases.GoToComposeMessageWithRecipient
import planday.domain.mobilepeopleapp.usecases.GetCustomImageUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleExistingEmployeeFormUseCase
import planday.domain.mobilepeopleapp.usecases.InviteEmployeeToPlandayUseCase
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewModel
import planday.feature.people.usecases.GoToEditEmployeeUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

/**
 * Parameters 0 and 1 go first in the call and parameter 2 goes last, as navigationPath. The
 * holder's order is therefore what binds each value, not where it appears in the argument list.
 * Each use case lookup uses no qualifier, so it resolves the single unqualified definition of that
 * class.
 */
class EmployeeDetailsViewModelFactory : Function2<Scope, ParametersHolder, EmployeeDetailsViewModel> {
	/**
	 * The fragment passes employeeId, the just-created employee (or null) and the navigation path,
	 * in that order.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): EmployeeDetailsViewModel = EmployeeDetailsViewModel(employeeId = parameters.get(0), employee = parameters.get(1), sendEmailUseCase = scope.get(GoToSendEmailUseCase::class , null, null), callNumberUseCase = scope.get(GoToCallNumberUseCase::class , null, null), composeMessageUseCase = scope.get(GoToComposeMessageWithRecipient::class , null, null), inviteEmployeeToPlandayUseCase = scope.get(InviteEmployeeToPlandayUseCase::class , null, null), goToFileUseCase = scope.get(GoToFileUseCase::class , null, null), isNetworkAvailableUseCase = scope.get(IsNetworkAvailableUseCase::class , null, null), getCustomImageUseCase = scope.get(GetCustomImageUseCase::class , null, null), editEmployeeUseCase = scope.get(GoToEditEmployeeUseCase::class , null, null), getPeopleExistingEmployeeFormUseCase = scope.get(GetPeopleExistingEmployeeFormUseCase::class , null, null), goBackUseCase = scope.get(GoBackUseCase::class , null, null), trackActivityEventUseCase = scope.get(TrackActivityEventUseCase::class , null, null), navigationPath = parameters.get(2))
}
