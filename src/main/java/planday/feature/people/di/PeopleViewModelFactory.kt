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

class PeopleViewModelFactory : Function2<Scope, ParametersHolder, PeopleViewModel> {
	/**
	 * All eight dependencies are resolved by type with no qualifier or parameters. Only
	 * GoToCreateEmployeeUseCase is defined in this module. The others, such as GoBackUseCase and
	 * TrackActivityEventUseCase, must come from another loaded module, or creating the view model
	 * throws.
	 */
	override operator fun invoke(`$this$viewModel`: Scope, it: ParametersHolder): PeopleViewModel = PeopleViewModel(notifyTextChangesSearchEmployeesUseCase = `$this$viewModel`.get(NotifyTextChangesSearchEmployeesUseCase::class , null, null), notifyTextChangesSearchGroupsUseCase = `$this$viewModel`.get(NotifyTextChangesSearchGroupsUseCase::class , null, null), notifyTextChangesSearchDepartmentsUseCase = `$this$viewModel`.get(NotifyTextChangesSearchDepartmentsUseCase::class , null, null), notifyIsToolbarSearchFocusedUseCase = `$this$viewModel`.get(NotifyIsToolbarSearchFocusedUseCase::class , null, null), goBackUseCase = `$this$viewModel`.get(GoBackUseCase::class , null, null), getCanCreateEmployeeUseCase = `$this$viewModel`.get(GetCanCreateEmployeeUseCase::class , null, null), goToCreateEmployeeUseCase = `$this$viewModel`.get(GoToCreateEmployeeUseCase::class , null, null), trackActivityEventUseCase = `$this$viewModel`.get(TrackActivityEventUseCase::class , null, null))
}
