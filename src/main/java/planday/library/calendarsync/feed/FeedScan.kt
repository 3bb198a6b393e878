package planday.library.calendarsync.feed

import java.util.TimeZone

import kotlin.collections.ArrayDeque

internal class FeedScan(private val handler: (Any?, Any?) -> Any?) {
  private val zoneResolver = IcsZoneResolver()

  /**
   * LinkedHashMap keeps time zones in first-seen order; values may be null.
   */
  private val timeZones = LinkedHashMap<String, TimeZone?>()

  private val collectedLines = mutableListOf<String>()
  private var depth = 0
  private val componentStack = ArrayDeque<String>()
  private var inCalendar = false
  private var inEvent = false
  private var eventLines: ArrayList<String>? = null
  private var inTimeZone = false

  companion object {
    /**
     * Either property name is checked for the calendar colour.
     */
    private val calendarColorKeys = listOf("COLOR", "X-APPLE-CALENDAR-COLOR")
  }
}
