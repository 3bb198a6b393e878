/*
 * Passes a list of any element type to the dao's reactionInsertionAdapter.e() between the
 * database's c() and i() calls. It calls v() only if e() returns normally, and returns Unit.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.RoomDatabase
import java.util.concurrent.Callable

internal class InsertReactionsCallable(
    private val dao: MessageDao_Impl,
    private val entities: ArrayList<*>,
) : Callable<Any?> {
    override fun call(): Any {
        val _roomDB: RoomDatabase = dao.database
        _roomDB.c()
        try {
            dao.reactionInsertionAdapter.e(entities)
            _roomDB.v()
            return Unit
        } finally {
            _roomDB.i()
        }
    }
}
