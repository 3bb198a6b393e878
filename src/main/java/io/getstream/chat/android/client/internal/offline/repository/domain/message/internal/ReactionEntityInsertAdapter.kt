/*
 * Writes a ReactionEntity as one row of stream_chat_reaction. createQuery gives an INSERT OR
 * REPLACE with 14 placeholders, and bind fills them in column order. Dates go through
 * DateConverter, the sync status through SyncStatusConverter, and extraData through the owning
 * MessageDao_Impl's extraDataConverter. A reaction that clashes with a stored row on a uniqueness
 * constraint replaces that row.
 */
package io.getstream.chat.android.client.internal.offline.repository.domain.message.internal

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.DateConverter
import io.getstream.chat.android.client.internal.offline.repository.database.converter.internal.SyncStatusConverter
import io.getstream.chat.android.client.internal.offline.repository.domain.reaction.internal.ReactionEntity

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
@JvmSuppressWildcards
internal class ReactionEntityInsertAdapter(
    private val dao: MessageDao_Impl,
) : EntityInsertAdapter<ReactionEntity>() {
    /**
     * `id` is listed last, so it binds at index 14 rather than 1. The column order here, not the
     * entity's field order, sets every bind index.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `stream_chat_reaction` (`messageId`,`userId`,`type`,`score`,`createdAt`,`createdLocallyAt`,`updatedAt`,`deletedAt`,`enforceUnique`,`skipPush`,`emojiCode`,`extraData`,`syncStatus`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ReactionEntity) {
        statement.bindText(1, entity.messageId)
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.type)
        statement.bindLong(4, entity.score.toLong())
        val _tmp: Long? = DateConverter.dateToTimestamp(entity.createdAt)
        if (_tmp == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmp)
        }
        val _tmp_1: Long? = DateConverter.dateToTimestamp(entity.createdLocallyAt)
        if (_tmp_1 == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, _tmp_1)
        }
        val _tmp_2: Long? = DateConverter.dateToTimestamp(entity.updatedAt)
        if (_tmp_2 == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, _tmp_2)
        }
        val _tmp_3: Long? = DateConverter.dateToTimestamp(entity.deletedAt)
        if (_tmp_3 == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, _tmp_3)
        }
        // enforceUnique and skipPush are stored as 1 or 0 at indexes 9 and 10.
        val _tmp_4: Int = if (entity.enforceUnique) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.skipPush) 1 else 0
        statement.bindLong(10, _tmp_5.toLong())
        val _tmp_6: String? = entity.emojiCode
        if (_tmp_6 == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmp_6)
        }
        val _tmp_7: String? = dao.extraDataConverter.mapToString(entity.extraData)
        if (_tmp_7 == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmp_7)
        }
        statement.bindLong(13, SyncStatusConverter.syncStatusToInt(entity.syncStatus).toLong())
        // The numeric id is bound with toLong() at the last index, and it is always bound,
        // including when it is 0. For example, id 7 binds 7 at index 14.
        statement.bindLong(14, entity.id.toLong())
    }
}
