package planday.library.calendarsync.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import org.json.JSONObject

/**
 * Per-account persistence for the calendar sync state. Backed by [SharedPreferences]
 * scoped to a single account id.
 *
 * Stores:
 * - feed URL
 * - HTTP ETag
 * - digest of the last feed body
 * - last successful sync timestamp
 * - last error (if any)
 * - per-event hashes
 * - whether sync is enabled for this account
 * - sync_started_at timestamp
 */
class CalendarSyncPrefs(val prefs: SharedPreferences) : CalendarSyncStore {
    /**
     * Null when the key has never been written or was cleared with null.
     */
    override val etag: String? get() = prefs.getString(KEY_ETAG, null)
    override val bodyDigest: String? get() = prefs.getString(KEY_BODY_DIGEST, null)

    override fun setEtag(etag: String?) {
        // Writing null removes the key. Each setter applies its own edit, so writes to different
        // keys are not atomic together.
        prefs.edit { putString(KEY_ETAG, etag) }
    }

    override fun setBodyDigest(digest: String?) {
        prefs.edit { putString(KEY_BODY_DIGEST, digest) }
    }

    override fun setLastError(error: String?) {
        prefs.edit { putString(KEY_LAST_ERROR, error) }
    }

    override fun getHashes(): MutableMap<String, String> {
        // Nothing stored yet gives an empty map.
        val json = prefs.getString(KEY_HASHES, null) ?: return mutableMapOf()
        return try {
            val obj = JSONObject(json)
            val map = mutableMapOf<String, String>()
            for (key in obj.keys()) {
                map[key] = obj.getString(key)
            }
            map
        } catch (_: Throwable) {
            mutableMapOf()
        }
    }

    /**
     * Replaces the whole stored set, so uids absent from hashes are forgotten.
     */
    override fun setHashes(hashes: Map<String, String?>) {
        val obj = org.json.JSONObject()
        for ((uid, hash) in hashes) {
            obj.put(uid, hash)
        }
        prefs.edit { putString(KEY_HASHES, obj.toString()) }
    }

    override fun setLastSync(timestamp: Long) {
        prefs.edit { putLong(KEY_LAST_SYNC, timestamp) }
    }

    override fun setFeedUrl(url: String?) {
        prefs.edit { putString(KEY_FEED_URL, url) }
    }

    /**
     * Records the time at which a sync started.
     */
    fun setSyncStartedAt(timestamp: Long) {
        prefs.edit { putLong(KEY_SYNC_STARTED_AT, timestamp) }
    }

    companion object {
        private const val KEY_ETAG = "etag"
        private const val KEY_BODY_DIGEST = "body_digest"
        private const val KEY_HASHES = "hashes"
        private const val KEY_LAST_SYNC = "last_sync"
        private const val KEY_LAST_ERROR = "last_error"
        private const val KEY_SYNC_STARTED_AT = "sync_started_at"
        private const val KEY_FEED_URL = "feed_url"

        fun forAccount(context: Context, accountId: String): CalendarSyncPrefs {
            val prefs = context.applicationContext
                .getSharedPreferences("calendar_sync_$accountId", Context.MODE_PRIVATE)
            return CalendarSyncPrefs(prefs)
        }
    }
}
