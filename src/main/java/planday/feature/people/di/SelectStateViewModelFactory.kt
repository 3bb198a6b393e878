/*
 * Builds the state picker view model for one country. Two positional values come from the
 * fragment, and the use cases for loading that country's states and for navigation are resolved
 * from the scope.
 */
package planday.feature.people.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.usecases.GetStatesForCountryUseCase
import planday.feature.people.state.viewModel.SelectStateViewModel

/**
 * The holder is read in reverse of the constructor's argument order: index 1 goes to
 * selectedStateId and index 0 to countryId. Swapping the fragment's parameters would load states
 * for the wrong id.
 */
internal class SelectStateViewModelFactory : Function2<Scope, ParametersHolder, SelectStateViewModel> {
	/**
	 * The fragment passes the country id, then the initially selected state id (or null).
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): SelectStateViewModel = SelectStateViewModel(selectedStateId = parameters.get(1), countryId = parameters.get(0), goBackWithDataUseCase = scope.get(GoBackWithDataUseCase::class , null, null), goBackUseCase = scope.get(GoBackUseCase::class , null, null), getStatesForCountryUseCase = scope.get(GetStatesForCountryUseCase::class , null, null), isNetworkAvailableUseCase = scope.get(IsNetworkAvailableUseCase::class , null, null))
}
