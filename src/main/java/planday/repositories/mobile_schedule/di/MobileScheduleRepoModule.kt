/*
 * Registers the mobile schedule repositories, use case, network connector and caches in a Koin
 * module, so callers can inject them by their domain interfaces. Factory entries are built anew at
 * each lookup. The connector, the schedule state preference cache and the state listener are
 * singles shared by every consumer.
 */
package planday.repositories.mobile_schedule.di

import org.koin.dsl.module
import planday.repositories.mobile_schedule.MobileScheduleRepositoryImpl
import planday.repositories.mobile_schedule.ScheduleStateListener
import planday.repositories.mobile_schedule.ScheduleStatePrefCache
import planday.repositories.mobile_schedule.ScheduleStateRepositoryImpl
import planday.repositories.mobile_schedule.network.MobileScheduleServerConnector
import planday.repositories.mobile_schedule.network.model.ShiftBreakExpansionPreferenceCache
import planday.repositories.mobile_schedule.network.model.ShiftBreaksExpansionPreferenceRepositoryImpl
import planday.repositories.mobile_schedule.usecase.GetShiftTypesUseCase
import org.koin.dsl.bind
import planday.domain.mobile_schedule.MobileScheduleRepository
import planday.domain.mobile_schedule.ScheduleStateRepository
import planday.domain.mobile_schedule.ShiftBreaksExpansionPreferenceRepository

val mobileScheduleRepoModule = module {
    factory { ShiftBreakExpansionPreferenceCache() }
    // The bind clause lets callers ask for the MobileScheduleRepository interface and receive this
    // implementation.
    factory { MobileScheduleRepositoryImpl(get()) } bind MobileScheduleRepository::class
    factory { ShiftBreaksExpansionPreferenceRepositoryImpl(get()) } bind ShiftBreaksExpansionPreferenceRepository::class
    factory { ScheduleStateRepositoryImpl(get(), get()) } bind ScheduleStateRepository::class
    factory { GetShiftTypesUseCase(get()) }

    // Each get() resolves by type: a SessionManager and a NetworkListener, which must be defined
    // elsewhere in the Koin graph or resolution fails.
    single { MobileScheduleServerConnector(get(), get()) }
    single { ScheduleStatePrefCache() }
    single { ScheduleStateListener() }
}
