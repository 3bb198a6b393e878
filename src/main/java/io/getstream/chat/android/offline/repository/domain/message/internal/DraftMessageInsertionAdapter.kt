/*
 * Tells Room how to write a DraftMessageEntity as one row of stream_chat_draft_message_entity.
 * createQuery supplies an insert with nine positional parameters, and bind fills them from the
 * entity, turning list and map fields into strings with the DAO's converters.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class DraftMessageInsertionAdapter(
    private val dao: MessageDao_Impl,
    database: RoomDatabase
) : EntityInsertionAdapter<DraftMessageEntity>(database) {
    /**
     * OR REPLACE makes a row that conflicts with an existing one on a unique key replace it
     * instead of failing the insert.
     */
    public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `stream_chat_draft_message_entity` " +
            "(`id`,`cid`,`text`,`parentId`,`mentionedUsersIds`,`silent`,`showInChannel`,`replyMessageId`,`extraData`) " +
            "VALUES (?,?,?,?,?,?,?,?,?)"
    }

    public override fun bind(
        statement: SupportSQLiteStatement,
        `value`: DraftMessageEntity
    ) {
        statement.bindString(1, `value`.id)
        statement.bindString(2, `value`.cid)
        statement.bindString(3, `value`.text)
        if (`value`.parentId == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, `value`.parentId)
        }
        // A null result from a converter is stored as SQL NULL, not as an empty string; the same
        // rule applies to parentId and replyMessageId.
        val mentionedUsersIdsJson: String? = dao.listConverter.adapter
            .toJson(`value`.mentionedUsersIds)
        if (mentionedUsersIdsJson == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, mentionedUsersIdsJson)
        }
        // Booleans are stored as integers, 1 for true and 0 for false, which is how the read side
        // turns non-zero back into true.
        statement.bindLong(6, if (`value`.silent) 1 else 0)
        statement.bindLong(7, if (`value`.showInChannel) 1 else 0)
        if (`value`.replyMessageId == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, `value`.replyMessageId)
        }
        val extraDataJson: String? = dao.extraDataConverter.mapToString(`value`.extraData)
        if (extraDataJson == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, extraDataJson)
        }
    }
}
