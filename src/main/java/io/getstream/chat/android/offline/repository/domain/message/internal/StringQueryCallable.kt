/*
 * Runs a prepared query against the DAO's database and returns the first column of every row as a
 * string, in cursor order; a query with no rows gives an empty list, and the cursor is closed in a
 * finally block.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import java.util.concurrent.Callable

internal class StringQueryCallable(
    val dao: MessageDao_Impl,
    val query: RoomSQLiteQuery,
) : Callable<List<String>> {

    override fun call(): List<String> {
        val __db: RoomDatabase = dao.__db
        val _cursor: Cursor = DBUtil.query(__db, query, false)

        try {
            val _result: MutableList<String> = ArrayList<String>(_cursor.count)

            while (_cursor.moveToNext()) {
                // Only column 0 is read, so any further columns are ignored.
                val _item: String = _cursor.getString(0)
                _result.add(_item)
            }

            return _result
        } finally {
            _cursor.close()
            query.d()
        }

    }

}
