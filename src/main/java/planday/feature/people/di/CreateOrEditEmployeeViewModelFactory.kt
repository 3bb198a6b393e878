package planday.feature.people.di

import com.dorvofen.ui.usecase.RemoveCacheKeyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.GoToFileUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.usecases.CreateEmployeeUseCase
import planday.domain.mobilepeopleapp.usecases.GetCustomImageUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleCreateFormUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleExistingEmployeeFormUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectCountryUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectDepartmentsUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectGroupsUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectPhonePrefixUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectStateUseCase
import planday.domain.mobilepeopleapp.usecases.UpdateEmployeeUseCase
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel
import planday.feature.people.usecases.GoToEmployeeDetailsUseCase
import planday.feature.people.usecases.GoToSelectSecurityGroupsUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

class CreateOrEditEmployeeViewModelFactory : Function2<Scope, ParametersHolder, CreateOrEditEmployeeViewModel> {
	/**
	 * The fragment passes its CreateOrEditType (create, or edit with the employee id) as the only
	 * parameter.
	 */
	override operator fun invoke(`$this$viewModel`: Scope, it: ParametersHolder): CreateOrEditEmployeeViewModel = CreateOrEditEmployeeViewModel(type = it.get(0), goToSelectCountryUseCase = `$this$viewModel`.get(GoToSelectCountryUseCase::class , null, null), goToSelectStateUseCase = `$this$viewModel`.get(GoToSelectStateUseCase::class , null, null), goToSelectPhonePrefixUseCase = `$this$viewModel`.get(GoToSelectPhonePrefixUseCase::class , null, null), goToSelectDepartmentsUseCase = `$this$viewModel`.get(GoToSelectDepartmentsUseCase::class , null, null), goToSelectGroupsUseCase = `$this$viewModel`.get(GoToSelectGroupsUseCase::class , null, null), goToSelectSecurityGroupsUseCase = `$this$viewModel`.get(GoToSelectSecurityGroupsUseCase::class , null, null), getPeopleCreateEmployeeForm = `$this$viewModel`.get(GetPeopleCreateFormUseCase::class , null, null), getPeopleExistingEmployeeFormUseCase = `$this$viewModel`.get(GetPeopleExistingEmployeeFormUseCase::class , null, null), getCustomImageUseCase = `$this$viewModel`.get(GetCustomImageUseCase::class , null, null), goToFileUseCase = `$this$viewModel`.get(GoToFileUseCase::class , null, null), goBackUseCase = `$this$viewModel`.get(GoBackUseCase::class , null, null), isNetworkAvailableUseCase = `$this$viewModel`.get(IsNetworkAvailableUseCase::class , null, null), createEmployeeUseCase = `$this$viewModel`.get(CreateEmployeeUseCase::class , null, null), updateEmployeeUseCase = `$this$viewModel`.get(UpdateEmployeeUseCase::class , null, null), goBackWithDataUseCase = `$this$viewModel`.get(GoBackWithDataUseCase::class , null, null), goToEmployeeDetailsUseCase = `$this$viewModel`.get(GoToEmployeeDetailsUseCase::class , null, null), removeCacheKeyUseCase = `$this$viewModel`.get(RemoveCacheKeyUseCase::class , null, null), trackActivityEventUseCase = `$this$viewModel`.get(TrackActivityEventUseCase::class , null, null))
}
