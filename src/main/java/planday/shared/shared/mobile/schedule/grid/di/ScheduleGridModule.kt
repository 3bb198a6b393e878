/*
 * Koin module that wires the mobile schedule grid: an HTTP API object, a key-value preferences
 * store, three caches driven by the system clock, two repositories, a context provider, two state
 * holders and a set of argument-free use cases. Data passes from MobileScheduleGridApi through the
 * caches into the repositories, and the state holders combine a repository with the context
 * provider. SharedModuleHTTPClient, GetDiscoveryUrlUseCase, KeyValueStorage, AccountRepository and
 * CrashlyticsLogging are not defined here, so they must come from another loaded module or
 * resolving anything that needs them fails. Koin resolves definitions lazily, so their order in
 * this block does not matter.
 */
package planday.shared.shared.mobile.schedule.grid.di

import kotlin.time.Clock
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.data.KeyValueStorage
import planday.shared.shared.account.domain.repository.AccountRepository
import planday.shared.shared.authentication.domain.platform.CrashlyticsLogging
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.mobile.schedule.grid.data.cache.EmployeeCalendarMonthCache
import planday.shared.shared.mobile.schedule.grid.data.cache.ScheduleGridDayCache
import planday.shared.shared.mobile.schedule.grid.data.cache.SchedulePermissionsCache
import planday.shared.shared.mobile.schedule.grid.data.network.MobileScheduleGridApi
import planday.shared.shared.mobile.schedule.grid.data.repository.EmployeeCalendarRepositoryImpl
import planday.shared.shared.mobile.schedule.grid.data.repository.MobileScheduleGridRepositoryImpl
import planday.shared.shared.mobile.schedule.grid.data.storage.KeyValueStorageScheduleStore
import planday.shared.shared.mobile.schedule.grid.data.storage.ScheduleGridKeyValueStore
import planday.shared.shared.mobile.schedule.grid.data.storage.ScheduleGridPreferencesStorage
import planday.shared.shared.mobile.schedule.grid.domain.EmployeeCalendarRepository
import planday.shared.shared.mobile.schedule.grid.domain.MobileScheduleGridRepository
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContextProvider
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ApplyScheduleSettingsUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.GetScheduleDepartmentsUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.InvalidateScheduleDayUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.IsScheduleRowCollapsedUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.JumpToScheduleDateUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ObserveEmployeeCalendarUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ObserveScheduleContextUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ObserveScheduleDayNotesUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ObserveScheduleFocusUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ObserveScheduleGridUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ObserveScheduleStatusUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.RefreshScheduleContextUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.RefreshScheduleUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ReloadScheduleDaysUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ResetScheduleUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.SelectScheduleDepartmentUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.SetEmployeeCalendarAnchorUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.SetScheduleAnchorUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.SetScheduleRowCollapsedUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.SetScheduleSortModeUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.SetScheduleViewModeUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.StartEmployeeCalendarSessionUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.StopEmployeeCalendarSessionUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ToggleScheduleSettingsSectionExpandedUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.UpdateDayNotesUseCase
import planday.shared.shared.mobile.schedule.grid.state.EmployeeCalendarStateHolder
import planday.shared.shared.mobile.schedule.grid.state.ScheduleGridStateHolder
import planday.shared.shared.tracing.schedule.ScheduleOpenTracerImpl

val scheduleGridModule = module {
    // A factory builds a new API object on every get. Both repositories are singles, so each
    // receives its own instance once, when it is first created.
    factory {
        MobileScheduleGridApi(
            get<SharedModuleHTTPClient>(),
            get<GetDiscoveryUrlUseCase>(),
        )
    }

    // The bind makes this one instance answer requests for ScheduleGridKeyValueStore as well as
    // for the concrete type. Without it, the get<ScheduleGridKeyValueStore> call in the
    // preferences storage definition would have no definition to resolve to.
    single {
        KeyValueStorageScheduleStore(
            get<KeyValueStorage>(),
        )
    } bind ScheduleGridKeyValueStore::class

    // A single preferences storage is shared by ScheduleContextProvider and
    // ScheduleGridStateHolder, so both read and write through the same object.
    single {
        ScheduleGridPreferencesStorage(
            get<ScheduleGridKeyValueStore>(),
        )
    }

    // The grid's caches, repositories, context and state holders that the use cases below inject.
    // Singles, so every use case works on the one schedule state; the caches run on the system
    // clock. The schedule-open tracer is optional and left out when no definition provides it.
    single { ScheduleGridDayCache(Clock.System) }

    single { SchedulePermissionsCache(Clock.System) }

    single { EmployeeCalendarMonthCache(Clock.System) }

    // The repository is registered only under its interface type, so callers must request
    // MobileScheduleGridRepository. A get for the Impl class would not resolve. It receives the
    // day cache and the permissions cache singles, so it sees the same cached entries as any other
    // holder of those caches.
    single<MobileScheduleGridRepository> {
        MobileScheduleGridRepositoryImpl(
            get<MobileScheduleGridApi>(),
            get<ScheduleGridDayCache>(),
            get<SchedulePermissionsCache>(),
            Clock.System,
        )
    }

    // Both state holders inject this single, so the grid state and the employee calendar state
    // read through one repository and its month cache.
    single<EmployeeCalendarRepository> {
        EmployeeCalendarRepositoryImpl(
            get<MobileScheduleGridApi>(),
            get<EmployeeCalendarMonthCache>(),
        )
    }

    // One context provider, built from the account repository and the shared preferences storage,
    // is handed to both state holders.
    single {
        ScheduleContextProvider(
            get<AccountRepository>(),
            get<ScheduleGridPreferencesStorage>(),
        )
    }

    // getOrNull returns null when no ScheduleOpenTracerImpl definition is loaded. The state holder
    // is then built with null instead of the lookup failing. Its other five arguments are resolved
    // with get and must exist.
    single {
        ScheduleGridStateHolder(
            get<MobileScheduleGridRepository>(),
            get<ScheduleContextProvider>(),
            get<ScheduleGridPreferencesStorage>(),
            Clock.System,
            getOrNull<ScheduleOpenTracerImpl>(),
            get<EmployeeCalendarRepository>(),
        )
    }

    // CrashlyticsLogging is resolved with get, not getOrNull, so creating this holder fails unless
    // some module defines it.
    single {
        EmployeeCalendarStateHolder(
            get<EmployeeCalendarRepository>(),
            get<ScheduleContextProvider>(),
            get<CrashlyticsLogging>(),
        )
    }

    // Every use case from here down is a factory with no constructor arguments. Each request
    // returns a new object, so no use-case instance is reused between callers.
    factory {
        ObserveScheduleGridUseCase()
    }

    factory {
        ObserveScheduleFocusUseCase()
    }

    factory {
        ObserveScheduleStatusUseCase()
    }

    factory {
        ObserveScheduleDayNotesUseCase()
    }

    factory {
        RefreshScheduleUseCase()
    }

    factory {
        ObserveScheduleContextUseCase()
    }

    factory {
        RefreshScheduleContextUseCase()
    }

    factory {
        SelectScheduleDepartmentUseCase()
    }

    factory {
        GetScheduleDepartmentsUseCase()
    }

    factory {
        UpdateDayNotesUseCase()
    }

    factory {
        ReloadScheduleDaysUseCase()
    }

    factory {
        SetScheduleAnchorUseCase()
    }

    factory {
        JumpToScheduleDateUseCase()
    }

    factory {
        SetScheduleViewModeUseCase()
    }

    factory {
        InvalidateScheduleDayUseCase()
    }

    factory {
        SetScheduleSortModeUseCase()
    }

    factory {
        ApplyScheduleSettingsUseCase()
    }

    factory {
        ToggleScheduleSettingsSectionExpandedUseCase()
    }

    factory {
        SetScheduleRowCollapsedUseCase()
    }

    factory {
        IsScheduleRowCollapsedUseCase()
    }

    factory {
        ResetScheduleUseCase()
    }

    // The four employee calendar use cases follow the same pattern: each is created fresh with no
    // arguments whenever it is requested.
    factory {
        ObserveEmployeeCalendarUseCase()
    }

    factory {
        StartEmployeeCalendarSessionUseCase()
    }

    factory {
        SetEmployeeCalendarAnchorUseCase()
    }

    factory {
        StopEmployeeCalendarSessionUseCase()
    }
}
