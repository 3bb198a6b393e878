/*
 * Builds the create-or-edit employee view model for Koin when a fragment asks for it. The fragment
 * supplies one positional value. Every other constructor argument is a use case that invoke
 * resolves from the requesting scope, with no qualifier and no extra parameters. Nothing is
 * cached, so each request runs all the lookups again.
 */
package planday.feature.people.di

import com.dorvofen.ui.usecase.RemoveCacheKeyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.GoToFileUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.usecases.CreateEmployeeUseCase
import planday.domain.mobilepeopleapp.usecases.GetCustomImageUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleCreateFormUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleExistingEmployeeFormUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectCountryUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectDepartmentsUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectGroupsUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectPhonePrefixUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectStateUseCase
import planday.domain.mobilepeopleapp.usecases.UpdateEmployeeUseCase
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel
import planday.feature.people.usecases.GoToEmployeeDetailsUseCase
import planday.feature.people.usecases.GoToSelectSecurityGroupsUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

/**
 * Implements Koin's (Scope, ParametersHolder) definition shape so it can be registered as a
 * factory lambda. Constructor arguments are passed by name, so their order here does not have to
 * match the view model's declaration. Only parameter index 0 is read from the holder. If any use
 * case has no definition visible from the scope, Koin throws and the view model is not created. If
 * the first parameter is missing or is not the expected type, creation fails in the same way.
 */
class CreateOrEditEmployeeViewModelFactory : Function2<Scope, ParametersHolder, CreateOrEditEmployeeViewModel> {
	/**
	 * The fragment passes its CreateOrEditType (create, or edit with the employee id) as the only
	 * parameter.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): CreateOrEditEmployeeViewModel = CreateOrEditEmployeeViewModel(type = parameters.get(0), goToSelectCountryUseCase = scope.get(GoToSelectCountryUseCase::class , null, null), goToSelectStateUseCase = scope.get(GoToSelectStateUseCase::class , null, null), goToSelectPhonePrefixUseCase = scope.get(GoToSelectPhonePrefixUseCase::class , null, null), goToSelectDepartmentsUseCase = scope.get(GoToSelectDepartmentsUseCase::class , null, null), goToSelectGroupsUseCase = scope.get(GoToSelectGroupsUseCase::class , null, null), goToSelectSecurityGroupsUseCase = scope.get(GoToSelectSecurityGroupsUseCase::class , null, null), getPeopleCreateEmployeeForm = scope.get(GetPeopleCreateFormUseCase::class , null, null), getPeopleExistingEmployeeFormUseCase = scope.get(GetPeopleExistingEmployeeFormUseCase::class , null, null), getCustomImageUseCase = scope.get(GetCustomImageUseCase::class , null, null), goToFileUseCase = scope.get(GoToFileUseCase::class , null, null), goBackUseCase = scope.get(GoBackUseCase::class , null, null), isNetworkAvailableUseCase = scope.get(IsNetworkAvailableUseCase::class , null, null), createEmployeeUseCase = scope.get(CreateEmployeeUseCase::class , null, null), updateEmployeeUseCase = scope.get(UpdateEmployeeUseCase::class , null, null), goBackWithDataUseCase = scope.get(GoBackWithDataUseCase::class , null, null), goToEmployeeDetailsUseCase = scope.get(GoToEmployeeDetailsUseCase::class , null, null), removeCacheKeyUseCase = scope.get(RemoveCacheKeyUseCase::class , null, null), trackActivityEventUseCase = scope.get(TrackActivityEventUseCase::class , null, null))
}
