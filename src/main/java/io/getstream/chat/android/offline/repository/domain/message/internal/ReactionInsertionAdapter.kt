/*
 * Binds a ReactionEntity's fields to the 14 placeholders of an INSERT OR REPLACE into
 * stream_chat_reaction. Along the way it converts dates, booleans, sync status and extra data into
 * values SQLite can store.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import io.getstream.chat.android.offline.repository.database.converter.internal.DateConverter
import io.getstream.chat.android.offline.repository.database.converter.internal.SyncStatusConverter
import io.getstream.chat.android.offline.repository.domain.reaction.internal.ReactionEntity

/**
 * Implements Room's [EntityInsertionAdapter] for persisting [ReactionEntity] in the database.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST", "RemoveRedundantAssertion")
internal class ReactionInsertionAdapter(
    private val dao: MessageDao_Impl,
    database: RoomDatabase,
) : EntityInsertionAdapter<ReactionEntity>(database) {
    /**
     * The order of the column list fixes the bind indexes in bind, with id last at index 14. OR
     * REPLACE swaps out a conflicting row instead of failing the insert.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `stream_chat_reaction` (`messageId`,`userId`,`type`,`score`,`createdAt`,`createdLocallyAt`,`updatedAt`,`deletedAt`,`enforceUnique`,`skipPush`,`emojiCode`,`extraData`,`syncStatus`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: ReactionEntity) {
        // messageId, userId and type are bound without a null check, while score is widened to
        // Long.
        statement.bindString(1, entity.messageId)
        statement.bindString(2, entity.userId)
        statement.bindString(3, entity.type)
        statement.bindLong(4, entity.score.toLong())
        // Each nullable date maps through DateConverter.toLong, and a null result binds SQL NULL
        // at that index.
        val _tmp: Long? = DateConverter.toLong(entity.createdAt)
        if (_tmp == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmp)
        }
        val _tmp_1: Long? = DateConverter.toLong(entity.createdLocallyAt)
        if (_tmp_1 == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, _tmp_1)
        }
        val _tmp_2: Long? = DateConverter.toLong(entity.updatedAt)
        if (_tmp_2 == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, _tmp_2)
        }
        val _tmp_3: Long? = DateConverter.toLong(entity.deletedAt)
        if (_tmp_3 == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, _tmp_3)
        }
        // Booleans are stored as 1 or 0, which is the reverse of the non-zero check used when
        // messages are read.
        val _tmp_4: Int = if (entity.enforceUnique) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.skipPush) 1 else 0
        statement.bindLong(10, _tmp_5.toLong())
        val _tmp_6: String? = entity.emojiCode
        if (_tmp_6 == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, _tmp_6)
        }
        // extraData is serialized to JSON through the dao's extraDataConverter. A null result
        // binds NULL at index 12.
        val _tmp_7: String? = dao.__extraDataConverter.toJson(entity.extraData)
        if (_tmp_7 == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, _tmp_7)
        }
        // The sync status is stored as its integer form from SyncStatusConverter.toInt.
        val _tmp_8: Int = SyncStatusConverter.toInt(entity.syncStatus)
        statement.bindLong(13, _tmp_8.toLong())
        statement.bindLong(14, entity.id.toLong())
    }
}
