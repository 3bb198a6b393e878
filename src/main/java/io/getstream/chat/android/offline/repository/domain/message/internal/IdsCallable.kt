/*
 * Passes ids to the dao's messageInsertionAdapter.g() between the database's c() and i() calls and
 * returns g()'s result. Because c() is called before the try, i() is reached only after c() has
 * returned.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.RoomDatabase
import java.util.concurrent.Callable

internal class IdsCallable(
    private val dao: MessageDao_Impl,
    private val ids: List<Any?>,
) : Callable<Any?> {
    override fun call(): Any {
        val _roomDB: RoomDatabase = dao.database
        _roomDB.c()
        try {
            val _result = dao.messageInsertionAdapter.g(ids)
            _roomDB.v()
            return _result
        } finally {
            _roomDB.i()
        }
    }
}
