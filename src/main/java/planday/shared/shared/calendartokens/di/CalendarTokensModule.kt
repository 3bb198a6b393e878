/*
 * Registers the calendar-token network API, the sync repository and three use cases with Koin, so
 * that resolving an interface yields its implementation.
 */
package planday.shared.shared.calendartokens.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.shared.shared.calendartokens.data.network.CalendarTokensApi
import planday.shared.shared.calendartokens.data.repository.CalendarSyncRepositoryImpl
import planday.shared.shared.calendartokens.domain.CalendarSyncRepository
import planday.shared.shared.calendartokens.data.network.CalendarTokensApiImpl
import planday.shared.shared.calendartokens.domain.usecase.CopyCalendarLinkUseCase
import planday.shared.shared.calendartokens.domain.usecase.GetCalendarLinkUseCase
import planday.shared.shared.calendartokens.domain.usecase.SyncCalendarUseCase

val calendarTokensModule = module {
    // factoryOf builds a fresh instance on every lookup and fills its constructor parameters from
    // the container; bind exposes it under the interface type.
    factoryOf(::CalendarTokensApiImpl) bind CalendarTokensApi::class
    factoryOf(::CalendarSyncRepositoryImpl) bind CalendarSyncRepository::class
    factoryOf(::SyncCalendarUseCase)
    factoryOf(::CopyCalendarLinkUseCase)
    factoryOf(::GetCalendarLinkUseCase)
}
