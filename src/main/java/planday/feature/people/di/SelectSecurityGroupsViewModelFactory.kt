/*
 * Builds SelectSecurityGroupsViewModel from the current selection list and three use cases,
 * resolved from the Koin scope by class with no qualifier.
 */
package planday.feature.people.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.usecases.GetSecurityGroupsUseCase
import planday.feature.people.securitygroups.viewmodel.SelectSecurityGroupsViewModel

class SelectSecurityGroupsViewModelFactory : Function2<Scope, ParametersHolder, SelectSecurityGroupsViewModel> {
	/**
	 * Unlike SelectGroupsViewModelFactory, goBackWithDataUseCase comes before the list use case;
	 * named arguments keep each value on its parameter, and lookups run in this written order.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): SelectSecurityGroupsViewModel = SelectSecurityGroupsViewModel(selectedSecurityGroups = scope.get(List::class , null, null), goBackWithDataUseCase = scope.get(GoBackWithDataUseCase::class , null, null), getSecurityGroupsUseCase = scope.get(GetSecurityGroupsUseCase::class , null, null), isNetworkAvailableUseCase = scope.get(IsNetworkAvailableUseCase::class , null, null))
}
