package planday.feature.people.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.GetPageUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.usecases.GetIsToolbarSearchFocusedUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleEmployeesUseCase
import planday.domain.mobilepeopleapp.usecases.GetTextChangesSearchEmployeesListenerUseCase
import planday.feature.people.employees.viewmodel.EmployeesViewModel
import planday.feature.people.usecases.GoToEmployeeDetailsUseCase

class EmployeesViewModelFactory : Function2<Scope, ParametersHolder, EmployeesViewModel> {
	/**
	 * Only GoToEmployeeDetailsUseCase is registered in this module. GetPageUseCase,
	 * IsNetworkAvailableUseCase and both search use cases must resolve from elsewhere. Because the
	 * arguments are named, their order does not affect which definition each parameter receives.
	 */
	override operator fun invoke(`$this$viewModel`: Scope, it: ParametersHolder): EmployeesViewModel = EmployeesViewModel(getPeopleEmployees = `$this$viewModel`.get(GetPeopleEmployeesUseCase::class , null, null), getPage = `$this$viewModel`.get(GetPageUseCase::class , null, null), getIsToolbarSearchFocused = `$this$viewModel`.get(GetIsToolbarSearchFocusedUseCase::class , null, null), getTextChangesSearchEmployeesListener = `$this$viewModel`.get(GetTextChangesSearchEmployeesListenerUseCase::class , null, null), goToEmployeeDetails = `$this$viewModel`.get(GoToEmployeeDetailsUseCase::class , null, null), isNetworkAvailable = `$this$viewModel`.get(IsNetworkAvailableUseCase::class , null, null))
}
