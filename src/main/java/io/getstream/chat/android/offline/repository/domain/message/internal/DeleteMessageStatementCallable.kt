/*
 * Runs the dao's deleteAllMessagesStatement with no parameters bound, between the database's c()
 * and i() calls. Nested finally blocks make i() run even when b0() or v() throws, and make release
 * run last in every case. The result is Unit.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class DeleteMessageStatementCallable(
    private val dao: MessageDao_Impl,
) : Callable<Any?> {

    override fun call(): Any {
        val _stmt: SupportSQLiteStatement = dao.deleteAllMessagesStatement.a()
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
            dao.deleteAllMessagesStatement.release(_stmt)
        }
        return Unit
    }
}
