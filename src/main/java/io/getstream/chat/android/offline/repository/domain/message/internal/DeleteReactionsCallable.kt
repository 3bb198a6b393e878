/*
 * Runs the dao's deleteReactionsStatement once, with messageId as its single bound parameter,
 * between the database's c() and i() calls. v() follows b0() only if b0() returns normally, i()
 * runs either way, and release always runs last. The result is Unit.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class DeleteReactionsCallable(
    private val dao: MessageDao_Impl,
    private val messageId: String,
) : Callable<Any?> {

    override fun call(): Any {
        val _stmt: SupportSQLiteStatement = dao.deleteReactionsStatement.a()
        _stmt.bindString(1, messageId)
        val _roomDB: RoomDatabase = dao.database
        try {
            _roomDB.c()
            try {
                _stmt.b0()
                _roomDB.v()
            } finally {
                _roomDB.i()
            }
        } finally {
            dao.deleteReactionsStatement.release(_stmt)
        }
        return Unit
    }
}
