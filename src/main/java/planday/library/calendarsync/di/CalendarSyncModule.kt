/*
 * Koin module that wires calendar sync. It provides the manager, a factory that builds an ICS
 * syncer per account, the account manager, a named calendar-link provider and singletons for the
 * parser, grouper and cleaner. The manager's sync reports become tracking events, with each
 * internal trigger mapped to its tracking counterpart. The same named link provider serves as the
 * manager's account name provider and as every syncer's URL resolver, so both get the same link.
 */
package planday.library.calendarsync.di

import android.content.Context
import okhttp3.OkHttpClient
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

import planday.library.calendarsync.CalendarSyncAccountCleaner
import planday.library.calendarsync.CalendarSyncManager
import planday.library.calendarsync.R
import planday.library.calendarsync.account.AccountManager
import planday.library.calendarsync.engine.CalendarSyncEngine
import planday.library.calendarsync.engine.ContentResolverCalendarStore
import planday.library.calendarsync.feed.IcsFeedClient
import planday.library.calendarsync.feed.IcsParser
import planday.library.calendarsync.feed.IcsShiftGrouper
import planday.library.calendarsync.local.LocalCalendarFactory
import planday.library.calendarsync.model.SyncTrigger
import planday.library.calendarsync.sync.CalendarSyncerFactory
import planday.library.calendarsync.sync.IcsCalendarSyncer
import planday.shared.shared.calendartokens.domain.usecase.GetCalendarLinkUseCase
import planday.shared.shared.tracking.domain.entity.CalendarSyncEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog

/**
 * The provider definition and both lookups use this qualifier, so renaming it in one place alone
 * makes resolution fail.
 */
private const val CALENDAR_LINK = "calendarLink"

val calendarSyncModule = module {
    // Built by hand: its two function-typed parameters can't be told apart by type.
    single {
        // The tracking use case is resolved inside the callback, so it is looked up on each
        // report, not when the manager is built.
        CalendarSyncManager(
            context = get(),
            accountManager = get(),
            getCurrentAccountSyncUseCase = get(),
            syncerFactory = get(),
            accountNameProvider = get(named(CALENDAR_LINK)),
            syncReportCallback = { report ->
                val trigger = when (report.trigger) {
                    // The when is used as a value and must be exhaustive, so adding a SyncTrigger
                    // constant won't compile until it is mapped here.
                    SyncTrigger.CONNECT -> CalendarSyncEvents.SyncTrigger.Connect
                    SyncTrigger.USER_REFRESH -> CalendarSyncEvents.SyncTrigger.UserRefresh
                    SyncTrigger.RESUMED -> CalendarSyncEvents.SyncTrigger.Resumed
                    SyncTrigger.BACKGROUND -> CalendarSyncEvents.SyncTrigger.Background
                }
                get<TrackActivityEventUseCase>().trackEvent(
                    CalendarSyncEvents.SyncCompleted(trigger, report.success, report.reason),
                )
            },
        )
    }

    // One syncer per calendar account; the feed client, parser and grouper are shared.
    single<CalendarSyncerFactory> {
        val context = get<Context>()
        val accountType = context.getString(R.string.calendar_sync_account_type)
        // Built once with the factory singleton, so every syncer shares this client and its own
        // OkHttpClient.
        val feedClient = IcsFeedClient(OkHttpClient())
        CalendarSyncerFactory { accountName ->
            // Local calendars and events are written under the Provider account's own name.
            val calendarAccountName = get<AccountManager>().findAccount(accountName)?.name ?: accountName
            // If no account matches, the passed name is used as is; the lookup runs only when the
            // syncer is built, so an account created later doesn't change this syncer's store.
            IcsCalendarSyncer(
                feedFetcher = feedClient,
                parser = get(),
                shiftGrouper = get(),
                calendarRegistry = LocalCalendarFactory(context.contentResolver, accountType),
                syncEngine = CalendarSyncEngine(
                    ContentResolverCalendarStore(context.contentResolver, calendarAccountName, accountType),
                    context.packageName,
                ),
                urlResolver = get(named(CALENDAR_LINK)),
                eventSink = { report, rejectedEventCount ->
                    TLog.printDebug("Calendar feed applied for $accountName", report, "rejected=$rejectedEventCount")
                },
            )
        }
    }

    // Built through its constructor with the Koin Context and bound under its own type.
    singleOf(::AccountManager) { bind<AccountManager>() }

    // Provides the calendar link lazily; the use case is resolved each time the link is requested.
    // Named: unnamed, this function type would answer every request for a one-argument function.
    single<suspend () -> String>(named(CALENDAR_LINK)) {
        {
            val getCalendarLinkUseCase = get<GetCalendarLinkUseCase>()
            // A suspend call; any exception it throws goes to whoever invoked the provider,
            // whether the manager or a syncer.
            val link = getCalendarLinkUseCase.invoke()

            link
        }
    }

    singleOf(::IcsParser)
    singleOf(::IcsShiftGrouper)

    // Receives the manager singleton through its constructor, so its disconnects go through the
    // same manager that runs sync.
    singleOf(::CalendarSyncAccountCleaner)
}
