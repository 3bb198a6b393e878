package planday.library.calendarsync.engine

import org.json.JSONException

/**
 * Persists the shift hashes of the last sync, so the next sync can tell which shifts changed.
 */
interface SyncHashStore {
    fun getHashes(): Map<String, String?>

    /**
     * Can throw JSONException, so callers must handle a failed save.
     */
    @Throws(JSONException::class)
    fun setHashes(
        hashes: Map<String, String?>,
    )

    companion object
}
