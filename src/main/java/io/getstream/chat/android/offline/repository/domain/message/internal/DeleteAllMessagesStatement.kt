/*
 * Supplies SQL with no WHERE clause, so each run removes every row of stream_chat_message.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteAllMessagesStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM stream_chat_message"
}
