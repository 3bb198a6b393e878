/*
 * Registers the mobile messaging domain use cases with Koin so they can be injected. Ten factory
 * definitions each build one use case around a single repository resolved from the same container.
 * The three recipient-list lookups take MobileMessagingAppRepository. The seven selection and
 * search-mode use cases take RecipientSelectorRepository.
 */
package planday.domain.mobilemessagingapp.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Definitions for both repository interfaces must also be loaded, or each get call throws when its
 * use case is first requested.
 */
val mobileMessagingAppDomainModule: Module = module {
        // factory builds a new use case on every injection, so whether injections share state
        // depends on how the wrapped repository is defined.
        factory {
            planday.domain.mobilemessagingapp.usecases.GetEmployeesRecipientsUseCase(
                get<planday.domain.mobilemessagingapp.MobileMessagingAppRepository>()
            )
        }
        factory {
            planday.domain.mobilemessagingapp.usecases.GetDepartmentsRecipientsUseCase(
                get<planday.domain.mobilemessagingapp.MobileMessagingAppRepository>()
            )
        }
        factory {
            planday.domain.mobilemessagingapp.usecases.GetGroupsRecipientsUseCase(
                get<planday.domain.mobilemessagingapp.MobileMessagingAppRepository>()
            )
        }
        // From here on, every use case goes through RecipientSelectorRepository, so they observe
        // the same flows only if that repository resolves to one instance.
        factory {
            planday.domain.mobilemessagingapp.usecases.RecipientsSelectedListenerUseCase(
                get<planday.domain.mobilemessagingapp.RecipientSelectorRepository>()
            )
        }
        factory {
            planday.domain.mobilemessagingapp.usecases.GetSelectedRecipientsListenerUseCase(
                get<planday.domain.mobilemessagingapp.RecipientSelectorRepository>()
            )
        }
        factory {
            planday.domain.mobilemessagingapp.usecases.UpdateSelectedRecipientsListenerUseCase(
                get<planday.domain.mobilemessagingapp.RecipientSelectorRepository>()
            )
        }
        factory {
            planday.domain.mobilemessagingapp.usecases.GetLoadedRecipientsListenerUseCase(
                get<planday.domain.mobilemessagingapp.RecipientSelectorRepository>()
            )
        }
        factory {
            planday.domain.mobilemessagingapp.usecases.UpdateLoadedRecipientsListenerUseCase(
                get<planday.domain.mobilemessagingapp.RecipientSelectorRepository>()
            )
        }
        factory {
            planday.domain.mobilemessagingapp.usecases.GetSearchModeUseCase(
                get<planday.domain.mobilemessagingapp.RecipientSelectorRepository>()
            )
        }
        factory {
            planday.domain.mobilemessagingapp.usecases.ToggleSearchModeUseCase(
                get<planday.domain.mobilemessagingapp.RecipientSelectorRepository>()
            )
        }
    }
