/*
 * Declares the sync-state persistence contract, adding ETag, body digest, last error, last-sync
 * time and feed URL to the hash storage inherited from SyncHashStore.
 */
package planday.library.calendarsync.prefs

import planday.library.calendarsync.engine.SyncHashStore

/**
 * Persistence operations for the calendar sync state.
 */
interface CalendarSyncStore : SyncHashStore {
    val etag: String?
    val bodyDigest: String?

    fun setLastError(error: String?)
    fun setBodyDigest(digest: String?)
    fun setEtag(etag: String?)
    fun setLastSync(timestamp: Long)
    fun setFeedUrl(url: String?)
}
