/*
 * Registers the dashboard widget and permission-flag use cases with Koin so they can be injected.
 * Each get() is resolved by its constructor parameter type, so that type must be bound in a module
 * loaded alongside this one.
 */
package planday.domain.dashboard.di

import org.koin.dsl.module
import planday.domain.dashboard.usecase.GetAttendanceWidgetDataUseCase
import planday.domain.dashboard.usecase.GetEventWidgetDataUseCase
import planday.domain.dashboard.usecase.GetNewsWidgetDataUseCase
import planday.domain.dashboard.usecase.GetOpenShiftWidgetDataUseCase
import planday.domain.dashboard.usecase.GetOverviewWidgetDataUseCase
import planday.domain.dashboard.usecase.GetRequestWidgetDataUseCase
import planday.domain.dashboard.usecase.GetYourScheduleWidgetDataUseCase
import planday.domain.dashboard.usecase.IsLocationPermissionRequestedUseCase
import planday.domain.dashboard.usecase.IsNotificationPermissionRequestedUseCase
import planday.domain.dashboard.usecase.SetLocationPermissionRequestedUseCase
import planday.domain.dashboard.usecase.SetNotificationPermissionRequestedUseCase

/**
 * factory builds a new use case on every injection, so no instance is shared between callers.
 */
val dashboardDomainModule = module {
    factory { GetYourScheduleWidgetDataUseCase(get()) }
    factory { (GetOpenShiftWidgetDataUseCase(get())) }
    factory { (GetNewsWidgetDataUseCase(get())) }
    factory { (GetEventWidgetDataUseCase(get())) }
    factory { (GetRequestWidgetDataUseCase(get())) }
    factory { (GetAttendanceWidgetDataUseCase(get())) }
    factory { (GetOverviewWidgetDataUseCase(get())) }

    // As with the widget entries, an unbound dependency fails only when one of these lambdas first
    // runs, not at module load.
    factory { (SetNotificationPermissionRequestedUseCase(get())) }
    factory { (IsLocationPermissionRequestedUseCase(get())) }
    factory { (IsNotificationPermissionRequestedUseCase(get())) }
    factory { (SetLocationPermissionRequestedUseCase(get())) }
}
