/*
 * Builds SelectDepartmentsViewModel from a flag, an initial list and four use cases, all taken
 * from the Koin scope by class with no qualifier.
 */
package planday.feature.people.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.GetPageUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleDepartmentsUseCase
import planday.feature.people.selectdepartments.viewmodel.SelectDepartmentsViewModel

class SelectDepartmentsViewModelFactory : Function2<Scope, ParametersHolder, SelectDepartmentsViewModel> {
  /**
   * Boolean::class.javaObjectType.kotlin names the boxed Boolean class, and the List is looked up
   * by its raw class because generic element types are erased at runtime; these two are requested
   * first, before the use cases.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): SelectDepartmentsViewModel = SelectDepartmentsViewModel(isPrimaryOnly = scope.get(Boolean::class.javaObjectType.kotlin , null, null), initialDepartments = scope.get(List::class , null, null), peopleDepartmentsUseCase = scope.get(GetPeopleDepartmentsUseCase::class , null, null), pageUseCase = scope.get(GetPageUseCase::class , null, null), goBackWithDataUseCase = scope.get(GoBackWithDataUseCase::class , null, null), isNetworkAvailableUseCase = scope.get(IsNetworkAvailableUseCase::class , null, null))
}
