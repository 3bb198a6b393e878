/*
 * Builds the phone prefix picker view model. It takes one optional preselected id from the
 * fragment. Separate use cases are resolved for loading all prefixes, for searching them, for the
 * two kinds of back navigation and for the network check.
 */
package planday.feature.people.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.usecases.GetPhonePrefixesUseCase
import planday.domain.mobilepeopleapp.usecases.SearchPhonePrefixesUseCase
import planday.feature.people.phoneprefix.viewmodel.SelectPhonePrefixViewModel

/**
 * Every dependency is looked up by class with no qualifier. Index 0 is the only parameter read,
 * and it may be null when nothing is preselected.
 */
class SelectPhonePrefixViewModelFactory : Function2<Scope, ParametersHolder, SelectPhonePrefixViewModel> {
	/**
	 * The fragment passes the initially selected prefix id (or null) as the only parameter.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): SelectPhonePrefixViewModel = SelectPhonePrefixViewModel(selectedPrefixId = parameters.get(0), getPhonePrefixesUseCase = scope.get(GetPhonePrefixesUseCase::class , null, null), searchPhonePrefixesUseCase = scope.get(SearchPhonePrefixesUseCase::class , null, null), goBackUseCase = scope.get(GoBackUseCase::class , null, null), goBackWithDataUseCase = scope.get(GoBackWithDataUseCase::class , null, null), isNetworkAvailableUseCase = scope.get(IsNetworkAvailableUseCase::class , null, null))
}
