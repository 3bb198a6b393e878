/*
 * Passes one DraftMessageEntity to the dao's draftInsertionAdapter.f() between the database's c()
 * and i() calls and returns Unit. i() runs from the finally block even if f() throws.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.RoomDatabase
import java.util.concurrent.Callable

internal class InsertDraftCallable(
    private val dao: MessageDao_Impl,
    private val draft: DraftMessageEntity,
) : Callable<Any?> {

    override fun call(): Any {
        val _roomDB: RoomDatabase = dao.database
        _roomDB.c()
        try {
            dao.draftInsertionAdapter.f(draft)
            _roomDB.v()
            return Unit
        } finally {
            _roomDB.i()
        }
    }
}
