/*
 * Registers the recipient selector feature's use cases and view models in a Koin module. Koin
 * fills each constructor's parameters from the graph on request, so each dependency must be
 * registered in some loaded module.
 */
package planday.feature.recipient_selector.di

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.mobilemessagingapp.usecases.FilterRecipientsByNameUseCase
import planday.domain.mobilemessagingapp.usecases.GetSearchModeUseCase
import planday.domain.mobilemessagingapp.usecases.GoToRecipientSelectorUseCase
import planday.domain.mobilemessagingapp.usecases.SelectOrDeselectRecipientsUseCase
import planday.domain.mobilemessagingapp.usecases.ToggleSearchModeUseCase
import planday.feature.recipient_selector.tabs.departments.viewmodel.RecipientSelectorDepartmentsViewModel
import planday.feature.recipient_selector.tabs.employees.viewmodel.RecipientSelectorEmployeesViewModel
import planday.feature.recipient_selector.tabs.groups.viewmodel.RecipientSelectorGroupsViewModel
import planday.feature.recipient_selector.usecases.GoToRecipientSelectorUseCaseImpl
import planday.feature.recipient_selector.usecases.SortRecipientsByNameUseCase
import planday.feature.recipient_selector.viewmodel.RecipientSelectorViewModel

val recipientSelectorFeatureModule = module {
    // factoryOf builds a new instance for every injection, so no instance is shared between
    // consumers.
    factoryOf(::SelectOrDeselectRecipientsUseCase)

    factoryOf(::FilterRecipientsByNameUseCase)

    factoryOf(::ToggleSearchModeUseCase)

    factoryOf(::GetSearchModeUseCase)

    factoryOf(::SortRecipientsByNameUseCase)

    // The bind lets consumers request the GoToRecipientSelectorUseCase interface and receive this
    // implementation.
    factoryOf(::GoToRecipientSelectorUseCaseImpl) bind GoToRecipientSelectorUseCase::class

    // viewModelOf ties each view model's lifetime to its ViewModelStoreOwner, so it survives
    // configuration changes.
    viewModelOf(::RecipientSelectorViewModel)

    viewModelOf(::RecipientSelectorEmployeesViewModel)

    viewModelOf(::RecipientSelectorDepartmentsViewModel)

    viewModelOf(::RecipientSelectorGroupsViewModel)
}
