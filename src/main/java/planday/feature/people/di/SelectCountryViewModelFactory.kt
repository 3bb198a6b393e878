/*
 * Builds the country picker view model from an optional preselected id and four use cases resolved
 * from the Koin scope. These cover loading countries, returning with or without a result, and
 * checking the network.
 */
package planday.feature.people.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.usecases.GetCountriesUseCase
import planday.feature.people.country.viewmodel.SelectCountryViewModel

/**
 * Both a plain back use case and a back-with-data use case are injected. The view model can
 * therefore leave either without a result or with the chosen country.
 */
class SelectCountryViewModelFactory : Function2<Scope, ParametersHolder, SelectCountryViewModel> {
	/**
	 * The fragment passes the initially selected country id (or null) as the only parameter.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): SelectCountryViewModel = SelectCountryViewModel(selectedCountryId = parameters.get(0), getCountriesUseCase = scope.get(GetCountriesUseCase::class , null, null), goBackWithDataUseCase = scope.get(GoBackWithDataUseCase::class , null, null), goBackUseCase = scope.get(GoBackUseCase::class , null, null), isNetworkAvailableUseCase = scope.get(IsNetworkAvailableUseCase::class , null, null))
}
