/*
 * Gathers the people domain use-case definitions into one Koin module. Each entry is a factory, so
 * every injection runs the matching factory class and returns a new instance. Each definition's
 * type is inferred from its factory's return type.
 */
package planday.domain.mobilepeopleapp.di

import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.mobilepeopleapp.usecases.CreateEmployeeUseCase
import planday.domain.mobilepeopleapp.usecases.UpdateEmployeeUseCase

val mobilePeopleAppDomainModule = module {
    factory(definition = GetPeopleEmployeesUseCaseFactory())
    factory(definition = GetPeopleGroupsUseCaseFactory())
    factory(definition = GetPeopleDepartmentsUseCaseFactory())
    factory(definition = GetCanCreateEmployeeUseCaseFactory())
    factory(definition = GetCustomImageUseCaseFactory())
    // bind adds CreateEmployeeUseCase as a second lookup type, so requests for the interface
    // receive the CreateEmployeeUseCaseImpl built here.
    factory(definition = CreateEmployeeUseCaseImplFactory()) bind CreateEmployeeUseCase::class
    // Same pattern as above: the interface UpdateEmployeeUseCase resolves to
    // UpdateEmployeeUseCaseImpl.
    factory(definition = UpdateEmployeeUseCaseImplFactory()) bind UpdateEmployeeUseCase::class
    factory(definition = InviteEmployeeToPlandayUseCaseFactory())
    factory(definition = GetPeopleCreateFormUseCaseFactory())
    factory(definition = GetPeopleExistingEmployeeFormUseCaseFactory())

    factory(definition = GetSecurityGroupsUseCaseFactory())
    factory(definition = GetPhonePrefixesUseCaseFactory())
    // This factory needs CoroutineContextProvider rather than a repository, so that provider must
    // be registered in a loaded module.
    factory(definition = SearchPhonePrefixesUseCaseFactory())

    // Each search pair registers a notifier and a listener, both built over PeopleRepository.
    factory(definition = NotifyTextChangesSearchEmployeesUseCaseFactory())
    factory(definition = GetTextChangesSearchEmployeesListenerUseCaseFactory())

    factory(definition = NotifyTextChangesSearchGroupsUseCaseFactory())
    factory(definition = GetTextChangesSearchGroupsListenerUseCaseFactory())

    factory(definition = NotifyTextChangesSearchDepartmentsUseCaseFactory())
    factory(definition = GetTextChangesSearchDepartmentsListenerUseCaseFactory())

    factory(definition = NotifyIsToolbarSearchFocusedUseCaseFactory())
    factory(definition = GetIsToolbarSearchFocusedUseCaseFactory())
}
