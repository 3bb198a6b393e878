/*
 * Builds PeopleViewModel from eight use cases resolved in the Koin scope by type alone, for its
 * viewModel entry in peopleFeatureModule. Four of them are Notify use cases, three for text
 * changes and one for toolbar focus, alongside back navigation, the create-employee check and
 * navigation, and activity tracking.
 */
package planday.feature.people.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.mobilepeopleapp.usecases.GetCanCreateEmployeeUseCase
import planday.domain.mobilepeopleapp.usecases.NotifyIsToolbarSearchFocusedUseCase
import planday.domain.mobilepeopleapp.usecases.NotifyTextChangesSearchDepartmentsUseCase
import planday.domain.mobilepeopleapp.usecases.NotifyTextChangesSearchEmployeesUseCase
import planday.domain.mobilepeopleapp.usecases.NotifyTextChangesSearchGroupsUseCase
import planday.feature.people.people.viewmodel.PeopleViewModel
import planday.feature.people.usecases.GoToCreateEmployeeUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

/**
 * Passed to viewModel in the module, so Koin invokes it to create the instance for a ViewModel
 * owner.
 */
class PeopleViewModelFactory : Function2<Scope, ParametersHolder, PeopleViewModel> {
	/**
	 * GoToCreateEmployeeUseCase comes from GoToCreateEmployeeFactory; arguments resolve left to
	 * right, so if TrackActivityEventUseCase had no definition, the seven earlier lookups would
	 * already have run before Koin throws.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): PeopleViewModel = PeopleViewModel(notifyTextChangesSearchEmployeesUseCase = scope.get(NotifyTextChangesSearchEmployeesUseCase::class , null, null), notifyTextChangesSearchGroupsUseCase = scope.get(NotifyTextChangesSearchGroupsUseCase::class , null, null), notifyTextChangesSearchDepartmentsUseCase = scope.get(NotifyTextChangesSearchDepartmentsUseCase::class , null, null), notifyIsToolbarSearchFocusedUseCase = scope.get(NotifyIsToolbarSearchFocusedUseCase::class , null, null), goBackUseCase = scope.get(GoBackUseCase::class , null, null), getCanCreateEmployeeUseCase = scope.get(GetCanCreateEmployeeUseCase::class , null, null), goToCreateEmployeeUseCase = scope.get(GoToCreateEmployeeUseCase::class , null, null), trackActivityEventUseCase = scope.get(TrackActivityEventUseCase::class , null, null))
}
