package planday.library.calendarsync.feed

import kotlin.collections.ArrayDeque

import planday.library.calendarsync.model.ShiftEvent

/**
 * The state of one IcsParser.parse pass: the open components, the VEVENT being buffered, the
 * calendar-level properties and the events found so far. listener projects a finished VEVENT.
 */
internal class FeedScan(
  val listener: (List<IcsContentLine>, IcsZoneResolver) -> ShiftEvent?,
) {
  val zoneResolver = IcsZoneResolver()

  /**
   * Open component names, innermost last.
   */
  val stack = ArrayDeque<String>()

  /**
   * Calendar-level properties by name; the first occurrence of each name is kept.
   */
  val timeZoneIds = LinkedHashMap<String, String>()

  /**
   * The content lines of the VEVENT being read, or null outside one.
   */
  var currentEvent: ArrayList<IcsContentLine>? = null
  var currentEventInvalid = false
  var soleCalendarSeen = false
  var calendarEnded = false
  var rejectedEventCount = 0
  val events = ArrayList<ShiftEvent>()

  companion object {
    /**
     * Either property name is checked for the calendar colour.
     */
    val calendarColorKeys = listOf("COLOR", "X-APPLE-CALENDAR-COLOR")
  }
}
