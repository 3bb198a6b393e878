/*
 * Acts as one of two DataStore callbacks over the same storage, chosen by kind. Kind 0 is a
 * corruption handler that logs the CorruptionException and returns replacement preferences, and
 * any other kind returns the migration list.
 */
package unnamed

import android.content.Context
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import com.google.firebase.datastorage.JavaDataStorage

class JavaDataStorageCallbacks(
    private val storage: JavaDataStorage,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val e = o as CorruptionException
                // The message names the store and the current process id, so corruption can be
                // traced to one process when several processes share the store.
                Log.w(
                    JavaDataStorage::class.simpleName,
                    "CorruptionException in ${storage.name} DataStore running " +
                        "in process ${Process.myPid()}",
                    e,
                )
                // The replacement is empty and created frozen, so it holds no keys and cannot be
                // edited.
                MutablePreferences(
                    startFrozen = true,
                )
            }
            else -> {
                // Any other kind migrates the SharedPreferences file that shares the store's name,
                // storage.name.
                val context = o as Context
                val preferencesName = storage.name
                listOf(
                    SharedPreferencesMigration(context, preferencesName),
                )
            }
        }
    }
}
