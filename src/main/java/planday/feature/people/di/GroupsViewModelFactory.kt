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
	 * GoToEmployeesInGroupUseCase is a factory entry here, so each view model gets its own
	 * instance. The other three use cases must be defined in other loaded modules.
	 */
	override operator fun invoke(`$this$viewModel`: Scope, it: ParametersHolder): GroupsViewModel = GroupsViewModel(getPeopleGroupsUseCase = `$this$viewModel`.get(GetPeopleGroupsUseCase::class , null, null), goToEmployeesInGroupUseCase = `$this$viewModel`.get(GoToEmployeesInGroupUseCase::class , null, null), getTextChangesSearchGroupsListenerUseCase = `$this$viewModel`.get(GetTextChangesSearchGroupsListenerUseCase::class , null, null), isNetworkAvailableUseCase = `$this$viewModel`.get(IsNetworkAvailableUseCase::class , null, null))
}
