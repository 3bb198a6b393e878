package planday.library.calendarsync.provider

import android.net.Uri
import android.provider.CalendarContract

/**
 * Builds calendar provider URIs that act as the sync adapter of one account, which the provider
 * requires for writing calendar rows that belong to that account.
 */
internal object SyncAdapterUri {
    fun buildUri(accountName: String, accountType: String, uri: Uri): Uri =
        uri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
            .build()
}
