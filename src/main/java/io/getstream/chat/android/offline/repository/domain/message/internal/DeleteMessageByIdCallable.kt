/*
 * Runs the dao's deleteMessageByIdStatement once, with messageId as its only bound parameter,
 * between the database's c() and i() calls. v() is skipped if b0() throws, while i() and then
 * release still run. The caller receives Unit.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class DeleteMessageByIdCallable(
    private val dao: MessageDao_Impl,
    private val messageId: String,
) : Callable<Any?> {
    override fun call(): Any {
        val _stmt: SupportSQLiteStatement = dao.deleteMessageByIdStatement.a()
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
            dao.deleteMessageByIdStatement.release(_stmt)
        }
        return Unit
    }
}
