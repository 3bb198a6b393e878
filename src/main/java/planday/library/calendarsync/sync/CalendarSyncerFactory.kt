package planday.library.calendarsync.sync

/**
 * Builds the [IcsCalendarSyncer] of one connected account (CalendarSyncManager's account name, the
 * id its prefs and Provider account are keyed by). CalendarSyncManager asks for one per sync run.
 */
fun interface CalendarSyncerFactory {
    operator fun invoke(accountName: String): IcsCalendarSyncer
}
