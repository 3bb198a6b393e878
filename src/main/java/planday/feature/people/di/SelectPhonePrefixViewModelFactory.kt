package planday.feature.people.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.usecases.GetPhonePrefixesUseCase
import planday.domain.mobilepeopleapp.usecases.SearchPhonePrefixesUseCase
import planday.feature.people.phoneprefix.viewmodel.SelectPhonePrefixViewModel

class SelectPhonePrefixViewModelFactory : Function2<Scope, ParametersHolder, SelectPhonePrefixViewModel> {
	/**
	 * The fragment passes the initially selected prefix id (or null) as the only parameter.
	 */
	override operator fun invoke(`$this$viewModel`: Scope, it: ParametersHolder): SelectPhonePrefixViewModel = SelectPhonePrefixViewModel(selectedPrefixId = it.get(0), getPhonePrefixesUseCase = `$this$viewModel`.get(GetPhonePrefixesUseCase::class , null, null), searchPhonePrefixesUseCase = `$this$viewModel`.get(SearchPhonePrefixesUseCase::class , null, null), goBackUseCase = `$this$viewModel`.get(GoBackUseCase::class , null, null), goBackWithDataUseCase = `$this$viewModel`.get(GoBackWithDataUseCase::class , null, null), isNetworkAvailableUseCase = `$this$viewModel`.get(IsNetworkAvailableUseCase::class , null, null))
}
