package planday.library.calendarsync.engine

class CalendarSyncEngine(private val calendarStore: ContentResolverCalendarStore) {

  /**
   * Per-outcome event tallies handed back to the caller of a sync.
   */
  data class Report(
    val inserted: Int,
    val updated: Int,
    val deleted: Int,
    val skipped: Int,
  )
}
