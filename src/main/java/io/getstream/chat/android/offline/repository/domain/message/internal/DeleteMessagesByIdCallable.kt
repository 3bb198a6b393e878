/*
 * Deletes every stream_chat_message row whose id is in messageIds. It builds an IN clause with one
 * placeholder per id, binds each id in list order, and runs the single statement in a transaction
 * on the DAO's database.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class DeleteMessagesByIdCallable(
    private val dao: MessageDao_Impl,
    private val messageIds: ArrayList<String>
) : Callable<Unit?> {
    override fun call() {
        val stringBuilder: StringBuilder = StringBuilder()
        stringBuilder.append("DELETE from stream_chat_message WHERE id IN (")
        StringUtil.appendPlaceholders(stringBuilder, messageIds.size)
        stringBuilder.append(")")
        val statement: SupportSQLiteStatement = dao.database.compileStatement(
            stringBuilder.toString()
        )
        // SQLite bind indexes start at 1, so the first id fills placeholder 1 and the last fills
        // placeholder messageIds.size.
        var i: Int = 1
        for (messageId: String in messageIds) {
            statement.bindString(i, messageId)
            i++
        }
        dao.database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
