/*
 * Reads and writes one calendar's events through the Android calendar provider, using a
 * sync-adapter URI built from the account name and type. buildEventValues turns a ShiftEvent into
 * a full column set and stores the shift uid in the custom app URI after a fixed prefix.
 * getEventIdsByUid strips that prefix to map uids back to row ids, which insert, update and delete
 * then act on.
 */
package planday.library.calendarsync.engine

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract.Events

import planday.library.calendarsync.model.ShiftEvent
import planday.library.calendarsync.provider.SyncAdapterUri

/**
 * CalendarStore backed by CalendarContract.
 */
class ContentResolverCalendarStore(
  private val contentResolver: ContentResolver,
  private val accountName: String,
  private val accountType: String,
) : CalendarStore {
  companion object {
    /**
     * Written by buildEventValues and stripped in getEventIdsByUid; a row written with any other
     * prefix keeps its whole URI as its uid.
     */
    private const val SHIFT_URI_PREFIX = "planday://shift/"

    fun buildEventValues(
      event: ShiftEvent,
      calendarId: Long,
      customAppPackage: String,
    ): ContentValues {
      return ContentValues().apply {
        put(Events.CALENDAR_ID, calendarId)
        put(Events.TITLE, event.title)
        put(Events.DESCRIPTION, event.description)
        put(Events.EVENT_LOCATION, event.location)
        put(Events.ALL_DAY, 0)
        put(Events.DTSTART, event.startUtcMillis)
        val rrule = event.rrule
        if (rrule != null) {
          // recurring shifts are stored with a duration instead of an end time
          val dura = (event.endUtcMillis - event.startUtcMillis) / 1000  // in seconds
          put(Events.DURATION, "PT${dura}S")
          // Each branch nulls the other form's columns, so an update that turns a shift from
          // recurring to single, or back, leaves no stale DTEND, DURATION, RRULE or EXDATE behind.
          putNull(Events.DTEND)
          put(Events.RRULE, rrule)
          if (event.exDates.isNotEmpty()) {
            // Exception dates go in as one comma-joined string; an empty list clears the column
            // instead.
            put(Events.EXDATE, event.exDates.joinToString(","))
          } else {
            putNull(Events.EXDATE)
          }
        } else {
          put(Events.DTEND, event.endUtcMillis)
          putNull(Events.DURATION)
          putNull(Events.RRULE)
          putNull(Events.EXDATE)
        }
        put(Events.EVENT_TIMEZONE, event.timeZone.id)
        put(Events.HAS_ALARM, 0)
        put(Events.STATUS, Events.STATUS_CONFIRMED)
        put(Events.GUESTS_CAN_MODIFY, 0)
        put(Events.GUESTS_CAN_INVITE_OTHERS, 0)
        put(Events.GUESTS_CAN_SEE_GUESTS, 0)
        put(Events.CUSTOM_APP_PACKAGE, customAppPackage)
        put(Events.CUSTOM_APP_URI, "$SHIFT_URI_PREFIX${event.uid}")
      }
    }
  }

  /**
   * Rebuilt on each access from the account name and type.
   */
  private val eventsUri get() = SyncAdapterUri.buildUri(accountName, accountType, Events.CONTENT_URI)

  /** The events of one calendar, keyed by the shift uid carried in their deep link. */
  fun getEventIdsByUid(calendarId: Long): Map<String, Long> = contentResolver.query(
    eventsUri,
    arrayOf(Events._ID, Events.CUSTOM_APP_URI),
    "${Events.CALENDAR_ID} = ?",
    arrayOf(calendarId.toString()),
    null,
  )?.use { cursor ->
    buildMap {
      while (cursor.moveToNext()) {
        // Rows with no custom app URI are skipped, and if two rows carry the same uid the later
        // one read overwrites the earlier in the map.
        val uid = cursor.getString(1)?.removePrefix(SHIFT_URI_PREFIX) ?: continue
        put(uid, cursor.getLong(0))
      }
    }
  } ?: emptyMap()

  /**
   * Yields the new row id, or null when the provider returns no URI.
   */
  fun insertEvent(values: ContentValues): Long? =
    contentResolver.insert(eventsUri, values)?.let(ContentUris::parseId)

  fun updateEvent(eventId: Long, values: ContentValues) {
    contentResolver.update(ContentUris.withAppendedId(eventsUri, eventId), values, null, null)
  }

  fun deleteEvent(eventId: Long) {
    contentResolver.delete(ContentUris.withAppendedId(eventsUri, eventId), null, null)
  }
}
