/*
 * Builds EmployeesViewModel for its viewModel entry in peopleFeatureModule, pulling six use cases
 * from the Koin scope by class with no qualifier.
 */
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

/**
 * Has the same definition shape as the other factories here, so the module registers an instance
 * of it directly.
 */
class EmployeesViewModelFactory : Function2<Scope, ParametersHolder, EmployeesViewModel> {
	/**
	 * The constructor parameter names drop the UseCase suffix, so pair them with the types when
	 * editing; GoToEmployeeDetailsUseCase comes from a factory entry and is new for each view
	 * model built.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): EmployeesViewModel = EmployeesViewModel(getPeopleEmployees = scope.get(GetPeopleEmployeesUseCase::class , null, null), getPage = scope.get(GetPageUseCase::class , null, null), getIsToolbarSearchFocused = scope.get(GetIsToolbarSearchFocusedUseCase::class , null, null), getTextChangesSearchEmployeesListener = scope.get(GetTextChangesSearchEmployeesListenerUseCase::class , null, null), goToEmployeeDetails = scope.get(GoToEmployeeDetailsUseCase::class , null, null), isNetworkAvailable = scope.get(IsNetworkAvailableUseCase::class , null, null))
}
