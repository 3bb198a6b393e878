/*
 * Builds GroupsViewModel for its viewModel entry by resolving four dependencies from the Koin
 * scope by type, with no qualifier or parameters.
 */
package planday.feature.people.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleGroupsUseCase
import planday.domain.mobilepeopleapp.usecases.GetTextChangesSearchGroupsListenerUseCase
import planday.feature.people.groups.viewmodel.GroupsViewModel
import planday.feature.people.usecases.GoToEmployeesInGroupUseCase

class GroupsViewModelFactory : Function2<Scope, ParametersHolder, GroupsViewModel> {
	/**
	 * GoToEmployeesInGroupUseCase comes from GoToEmployeesInGroupFactory as a new instance;
	 * lookups run in argument order, and any missing definition makes Koin throw before the view
	 * model exists.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): GroupsViewModel = GroupsViewModel(getPeopleGroupsUseCase = scope.get(GetPeopleGroupsUseCase::class , null, null), goToEmployeesInGroupUseCase = scope.get(GoToEmployeesInGroupUseCase::class , null, null), getTextChangesSearchGroupsListenerUseCase = scope.get(GetTextChangesSearchGroupsListenerUseCase::class , null, null), isNetworkAvailableUseCase = scope.get(IsNetworkAvailableUseCase::class , null, null))
}
