/*
 * Stand-in for the Realm Kotlin extensions (io.realm.kotlin), written from the app's calls, not the real
 * library. Objects are kept in memory per configuration (see io.realm.RealmCache).
 */
package io.realm.kotlin

import io.realm.Realm
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Runs the transaction on the given dispatcher, in a new Realm instance opened with this Realm's
 * configuration and closed afterwards; the caller resumes once it is committed (or it threw).
 */
suspend fun Realm.executeTransactionAwait(context: CoroutineContext, transaction: (realm: Realm) -> Unit) {
    val configuration = this.configuration
    withContext(context) {
        Realm.getInstance(configuration).use { realm ->
            realm.executeTransaction { r -> transaction(r) }
        }
    }
}
