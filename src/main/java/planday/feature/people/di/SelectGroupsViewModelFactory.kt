/*
 * Builds SelectGroupsViewModel from the selected group ids and three use cases, all resolved from
 * the Koin scope by class.
 */
package planday.feature.people.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleGroupsUseCase
import planday.feature.people.selectgroups.viewmodel.SelectGroupsViewModel

class SelectGroupsViewModelFactory : Function2<Scope, ParametersHolder, SelectGroupsViewModel> {
	/**
	 * selectedGroupIds is requested first, by raw List class since element types are erased;
	 * GoBackWithDataUseCase and IsNetworkAvailableUseCase are the same types the other selection
	 * factories resolve.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): SelectGroupsViewModel = SelectGroupsViewModel(selectedGroupIds = scope.get(List::class , null, null), getPeopleGroupsUseCase = scope.get(GetPeopleGroupsUseCase::class , null, null), goBackWithDataUseCase = scope.get(GoBackWithDataUseCase::class , null, null), isNetworkAvailableUseCase = scope.get(IsNetworkAvailableUseCase::class , null, null))
}
