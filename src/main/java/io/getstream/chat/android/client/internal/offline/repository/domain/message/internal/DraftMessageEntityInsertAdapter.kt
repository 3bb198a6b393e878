/*
 * Maps a DraftMessageEntity onto one row of stream_chat_draft_message_entity. createQuery gives an
 * INSERT OR REPLACE with 11 placeholders, and bind fills them in column order, using the owning
 * MessageDao_Impl for its list and extraData converters. A draft that clashes with a stored row on
 * a uniqueness constraint replaces that row.
 */
package io.getstream.chat.android.client.internal.offline.repository.domain.message.internal

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
@JvmSuppressWildcards
internal class DraftMessageEntityInsertAdapter(
    private val dao: MessageDao_Impl,
) : EntityInsertAdapter<DraftMessageEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `stream_chat_draft_message_entity` (`id`,`cid`,`text`,`parentId`,`mentionedUsersIds`,`silent`,`showInChannel`,`replyMessageId`,`command`,`args`,`extraData`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DraftMessageEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.cid)
        statement.bindText(3, entity.text)
        val _tmp: String? = entity.parentId
        if (_tmp == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmp)
        }
        // mentionedUsersIds is stored as JSON text from the DAO's list adapter. A null result from
        // toJson binds NULL.
        val _tmp_1: String? = dao.listConverter.adapter.toJson(entity.mentionedUsersIds)
        if (_tmp_1 == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmp_1)
        }
        // SQLite has no boolean type, so flags are stored as integers: silent = true binds 1 at
        // index 6, and false binds 0.
        val _tmp_2: Int = if (entity.silent) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.showInChannel) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: String? = entity.replyMessageId
        if (_tmp_4 == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmp_4)
        }
        val _tmp_5: String? = entity.command
        if (_tmp_5 == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmp_5)
        }
        val _tmp_6: String? = entity.args
        if (_tmp_6 == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmp_6)
        }
        // The custom-field map goes through extraDataConverter.mapToString into the last column,
        // index 11.
        val _tmp_7: String? = dao.extraDataConverter.mapToString(entity.extraData)
        if (_tmp_7 == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmp_7)
        }
    }
}
