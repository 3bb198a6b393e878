package planday.library.calendarsync.di

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

import planday.library.calendarsync.CalendarSyncAccountCleaner
import planday.library.calendarsync.CalendarSyncManager
import planday.library.calendarsync.account.AccountManager
import planday.library.calendarsync.feed.IcsParser
import planday.library.calendarsync.feed.IcsShiftGrouper
import planday.shared.shared.calendartokens.domain.usecase.GetCalendarLinkUseCase

/**
 * Every definition is a single, so the cleaner and other consumers share one CalendarSyncManager.
 */
val calendarSyncModule = module {
    singleOf(::CalendarSyncManager) { bind<CalendarSyncManager>() }

    singleOf(::AccountManager) { bind<AccountManager>() }

    // Provides the calendar link lazily; the use case is resolved each time the link is requested.
    single<suspend () -> String> {
        {
            val gcluc = get<GetCalendarLinkUseCase>()
            val link = gcluc.invoke()

            link
        }
    }

    singleOf(::IcsParser)
    singleOf(::IcsShiftGrouper)

    singleOf(::CalendarSyncAccountCleaner)
}
