/*
 * Registers the access-control use cases with Koin so that callers can obtain each permission
 * check by its type. Each definition builds its use case by resolving the constructor arguments
 * with get(), which looks them up by parameter type in the same Koin container. These lookups
 * cover subscription-module, security and portal-setting checks plus employee and profile queries,
 * and none of them is defined here. A module that provides them must also be loaded, or resolution
 * fails when the use case is first requested.
 */
package planday.domain.accesscontrol.di

import org.koin.dsl.module
import planday.domain.accesscontrol.usecases.IsAdminUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeAttendanceUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeAvailabilityUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeDocumentsUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeEventsUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeNewsUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeePayslipsUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeePeopleUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeTimeOffUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeYourHours
import planday.domain.accesscontrol.usecases.IsAllowedToSendMessageUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSendSmsUseCase

/**
 * Every entry is a factory, so each injection gets a fresh instance and no state is shared between
 * callers.
 */
val accessControlDomainModule = module {
    factory<IsAllowedToSeePeopleUseCase> {
        IsAllowedToSeePeopleUseCase(
            isSubscriptionModuleEnabledUseCase = get(),
        )
    }

    factory<IsAllowedToSendMessageUseCase> {
        IsAllowedToSendMessageUseCase(
            isSecurityEnabledUseCase = get(),
        )
    }

    factory<IsAllowedToSendSmsUseCase> {
        IsAllowedToSendSmsUseCase(
            isSecurityEnabledUseCase = get(),
        )
    }

    factory<IsAllowedToSeeAvailabilityUseCase> {
        IsAllowedToSeeAvailabilityUseCase(
            isSubscriptionModuleEnabledUseCase = get(),
        )
    }

    factory<IsAllowedToSeeEventsUseCase> {
        IsAllowedToSeeEventsUseCase(
            isSubscriptionModuleEnabledUseCase = get(),
        )
    }

    factory<IsAllowedToSeeNewsUseCase> {
        IsAllowedToSeeNewsUseCase(
            isSubscriptionModuleEnabledUseCase = get(),
        )
    }

    factory<IsAllowedToSeeDocumentsUseCase> {
        IsAllowedToSeeDocumentsUseCase(
            isSubscriptionModuleEnabledUseCase = get(),
        )
    }

    // Each get() call infers its type from the constructor parameter it fills, so the two
    // identical-looking calls resolve different use cases.
    factory<IsAllowedToSeeTimeOffUseCase> {
        IsAllowedToSeeTimeOffUseCase(
            isSecurityEnabledUseCase = get(),
            isSubscriptionModuleEnabledUseCase = get(),
        )
    }

    factory<IsAdminUseCase> {
        IsAdminUseCase(
            getEmployeeByIdUseCase = get(),
            getProfileUseCase = get(),
        )
    }

    factory<IsAllowedToSeeAttendanceUseCase> {
        IsAllowedToSeeAttendanceUseCase(
            isSecurityEnabledUseCase = get(),
            isPortalSettingEnabledUseCase = get(),
            getPortalSettingUseCase = get(),
        )

    }

    // This is bound under IsAllowedToSeeYourHours itself, so injection sites must request that
    // exact type.
    factory<IsAllowedToSeeYourHours> {
        IsAllowedToSeeYourHours(
            isPortalSettingEnabledUseCase = get(),
        )
    }

    factory<IsAllowedToSeePayslipsUseCase> {
        IsAllowedToSeePayslipsUseCase(
            isSubscriptionModuleEnabledUseCase = get(),
        )
    }
}
