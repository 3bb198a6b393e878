/*
 * Implements CalendarRegistry over the Android calendar provider, matching calendars by account
 * name and the account type given at construction. Lookups query the plain Calendars URI, while
 * inserts, updates and deletes go through the URI that SyncAdapterUri builds for the account.
 * getCalendarIdsByName gives the same name-to-ID pairing that upsertCalendar matches on, so a
 * caller can compare wanted calendars with existing ones.
 */
package planday.library.calendarsync.local

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract.Calendars
import planday.library.calendarsync.provider.SyncAdapterUri
import java.util.TimeZone

internal class LocalCalendarFactory(
    private val resolver: ContentResolver,
    private val accountType: String,
) : CalendarRegistry {
    // Updates the account's calendar with this name if it exists, otherwise inserts a new one.
    override fun upsertCalendar(
        accountName: String,
        color: Int,
        name: String,
        displayName: String,
    ): Long = resolver.query(
        Calendars.CONTENT_URI,
        arrayOf(Calendars._ID),
        "${Calendars.ACCOUNT_NAME} = ? AND " +
        "${Calendars.ACCOUNT_TYPE} = ? AND " +
        "${Calendars.NAME} = ?",
        arrayOf(accountName, accountType, name),
        null,
    )?.use { cur ->
        if (cur.moveToFirst()) cur.getLong(0) else null
    }?.also { existingId ->
        resolver.update(
            ContentUris.withAppendedId(
                SyncAdapterUri.buildUri(accountName, accountType, Calendars.CONTENT_URI),
                existingId,
            ),
            ContentValues().apply {
                // The found ID is returned whatever the update reports. Only display name, colour
                // and access level are rewritten, so the sync, visibility and time-zone values set
                // at insert stay as they were.
                put(Calendars.CALENDAR_DISPLAY_NAME, displayName)
                put(Calendars.CALENDAR_COLOR, color)
                put(
                    Calendars.CALENDAR_ACCESS_LEVEL,
                    Calendars.CAL_ACCESS_READ,
                )
            },
            null,
            null,
        )
    } ?: resolver.insert(
        SyncAdapterUri.buildUri(accountName, accountType, Calendars.CONTENT_URI),
        ContentValues().apply {
            // This branch runs when no row matched or the query gave no cursor. A null insert
            // result raises IllegalStateException naming the calendar.
            put(Calendars.ACCOUNT_NAME, accountName)
            put(Calendars.ACCOUNT_TYPE, accountType)
            put(Calendars.NAME, name)
            put(Calendars.CALENDAR_DISPLAY_NAME, displayName)
            put(Calendars.CALENDAR_COLOR, color)
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_READ)
            put(Calendars.OWNER_ACCOUNT, accountName)
            put(Calendars.SYNC_EVENTS, 1)
            put(Calendars.VISIBLE, 1)
            // The zone is read only on insert, and updates never set it, so an existing calendar
            // keeps the zone it was created with.
            put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        },
    )?.let(ContentUris::parseId)
        ?: error("Failed to create calendar ${name}")

    override fun deleteCalendar(
        calendarId: Long,
        accountName: String,
    ) {
        // No selection is passed, so the row is picked only by the ID appended to the account's
        // URI.
        resolver.delete(
            ContentUris.withAppendedId(
                SyncAdapterUri.buildUri(accountName, accountType, Calendars.CONTENT_URI),
                calendarId,
            ),
            null,
            null,
        )
    }

    override fun getCalendarIdsByName(accountName: String) = resolver.query(
        Calendars.CONTENT_URI,
        arrayOf(Calendars._ID, Calendars.NAME),
        "${Calendars.ACCOUNT_NAME} = ? AND " +
        "${Calendars.ACCOUNT_TYPE} = ?",
        arrayOf(accountName, accountType),
        null,
    )?.use { cursor ->
        buildMap {
            while (cursor.moveToNext()) {
                // Rows with a null NAME are skipped. If two calendars share a name, the later
                // row's ID replaces the earlier one in the map.
                val title = cursor.getString(1) ?: continue
                put(title, cursor.getLong(0))
            }
        }
    } ?: emptyMap()
}
