/*
 * Builds DepartmentsViewModel for its viewModel entry in peopleFeatureModule by resolving its six
 * dependencies from the Koin scope by type alone.
 */
package planday.feature.people.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.GetPageUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.usecases.GetIsToolbarSearchFocusedUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleDepartmentsUseCase
import planday.domain.mobilepeopleapp.usecases.GetTextChangesSearchDepartmentsListenerUseCase
import planday.feature.people.departments.viewmodel.DepartmentsViewModel
import planday.feature.people.usecases.GoToEmployeesInDepartmentUseCase

/**
 * Implementing Function2 of Scope and ParametersHolder matches the shape Koin expects of a
 * definition, so an instance can be passed straight to viewModel as its definition.
 */
class DepartmentsViewModelFactory : Function2<Scope, ParametersHolder, DepartmentsViewModel> {
  /**
   * Each scope.get passes a null qualifier and null parameters, and the arguments are evaluated in
   * the written order; if any type has no definition Koin throws and no view model is made, and
   * GoToEmployeesInDepartmentUseCase, being a factory entry, is new for each view model.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): DepartmentsViewModel = DepartmentsViewModel(getPeopleDepartmentsUseCase = scope.get(GetPeopleDepartmentsUseCase::class , null, null), getPageUseCase = scope.get(GetPageUseCase::class , null, null), getIsToolbarSearchFocusedUseCase = scope.get(GetIsToolbarSearchFocusedUseCase::class , null, null), getTextChangesSearchDepartmentsListenerUseCase = scope.get(GetTextChangesSearchDepartmentsListenerUseCase::class , null, null), goToEmployeesInDepartmentUseCase = scope.get(GoToEmployeesInDepartmentUseCase::class , null, null), isNetworkAvailableUseCase = scope.get(IsNetworkAvailableUseCase::class , null, null))
}
