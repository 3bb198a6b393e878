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

class EmployeeDetailsViewModelFactory : Function2<Scope, ParametersHolder, EmployeeDetailsViewModel> {
	/**
	 * The fragment passes employeeId, the just-created employee (or null) and the navigation path,
	 * in that order.
	 */
	override operator fun invoke(`$this$viewModel`: Scope, it: ParametersHolder): EmployeeDetailsViewModel = EmployeeDetailsViewModel(employeeId = it.get(0), employee = it.get(1), sendEmailUseCase = `$this$viewModel`.get(GoToSendEmailUseCase::class , null, null), callNumberUseCase = `$this$viewModel`.get(GoToCallNumberUseCase::class , null, null), composeMessageUseCase = `$this$viewModel`.get(GoToComposeMessageWithRecipient::class , null, null), inviteEmployeeToPlandayUseCase = `$this$viewModel`.get(InviteEmployeeToPlandayUseCase::class , null, null), goToFileUseCase = `$this$viewModel`.get(GoToFileUseCase::class , null, null), isNetworkAvailableUseCase = `$this$viewModel`.get(IsNetworkAvailableUseCase::class , null, null), getCustomImageUseCase = `$this$viewModel`.get(GetCustomImageUseCase::class , null, null), editEmployeeUseCase = `$this$viewModel`.get(GoToEditEmployeeUseCase::class , null, null), getPeopleExistingEmployeeFormUseCase = `$this$viewModel`.get(GetPeopleExistingEmployeeFormUseCase::class , null, null), goBackUseCase = `$this$viewModel`.get(GoBackUseCase::class , null, null), trackActivityEventUseCase = `$this$viewModel`.get(TrackActivityEventUseCase::class , null, null), navigationPath = it.get(2))
}
