/*
 * Runs the dao's deleteAttachmentsStatement once, with messageId and value bound to its two
 * parameters, between the database's c() and i() calls. The nested finally blocks make i() run
 * even if b0() throws and make release hand the statement back in every case. The caller receives
 * Unit.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class DeleteAttachmentsCallable(
    private val dao: MessageDao_Impl,
    private val messageId: String,
    private val value: String,
) : Callable<Any?> {

    override fun call(): Any {
        val _stmt: SupportSQLiteStatement = dao.deleteAttachmentsStatement.a()
        _stmt.bindString(1, messageId)
        _stmt.bindString(2, value)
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
            dao.deleteAttachmentsStatement.release(_stmt)
        }
        return Unit
    }
}
