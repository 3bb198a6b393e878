package planday.library.calendarsync.sync

import planday.library.calendarsync.engine.CalendarSyncEngine

/**
 * Receives what one applied feed did to the local calendars: the engine's tallies and the number
 * of feed events the parser rejected.
 */
fun interface EventSink {
    fun onFeedApplied(report: CalendarSyncEngine.Report, rejectedEventCount: Int)
}
