/*
 * Runs the dao's deleteMessagesBeforeStatement once, with messageId at parameter 1 and the date at
 * parameter 2, between the database's c() and i() calls, and returns Unit. Release sits in the
 * outer finally, so the statement is handed back even when the run throws.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import io.getstream.chat.android.offline.repository.database.converter.internal.DateConverter
import java.util.Date
import java.util.concurrent.Callable

internal class DeleteMessagesBeforeCallable(
    private val dao: MessageDao_Impl,
    private val messageId: String,
    private val date: Date,
) : Callable<Any?> {
    override fun call(): Any {
        val _stmt: SupportSQLiteStatement = dao.deleteMessagesBeforeStatement.a()
        _stmt.bindString(1, messageId)
        // The date goes through DateConverter.dateToTimestamp; if that gives null, parameter 2 is
        // bound as NULL instead of a number.
        val _tmp: Long? = DateConverter.dateToTimestamp(date)
        if (_tmp == null) {
            _stmt.bindNull(2)
        } else {
            _stmt.bindLong(2, _tmp)
        }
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
            dao.deleteMessagesBeforeStatement.release(_stmt)
        }
        return Unit
    }
}
