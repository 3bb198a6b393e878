/*
 * Turns an AttachmentEntity into one row of attachment_inner_entity through Room's insert adapter
 * contract. createQuery supplies an INSERT OR REPLACE statement with 23 placeholders, and bind
 * fills them from the entity's fields in the same order as the column list. The owning
 * MessageDao_Impl is held only to reach its extraDataConverter, which turns the extraData map into
 * text. Nullable fields become SQL NULL instead of being skipped, so every placeholder is bound on
 * every path. The nested upload state is flattened into the last two columns.
 */
package io.getstream.chat.android.client.internal.offline.repository.domain.message.internal

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import io.getstream.chat.android.client.internal.offline.repository.domain.message.attachment.internal.AttachmentEntity
import io.getstream.chat.android.client.internal.offline.repository.domain.message.attachment.internal.UploadStateEntity

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
@JvmSuppressWildcards
internal class AttachmentEntityInsertAdapter(
    private val dao: MessageDao_Impl,
) : EntityInsertAdapter<AttachmentEntity>() {
    /**
     * With OR REPLACE, a new row that clashes with a stored one on a uniqueness constraint deletes
     * that row first, so saving an attachment again overwrites it instead of failing. The column
     * order here fixes the bind indexes below: `id` is placeholder 1 and `errorMessage` is 23.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `attachment_inner_entity` (`id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`name`,`fallback`,`uploadFilePath`,`originalHeight`,`originalWidth`,`extraData`,`statusCode`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indexes are 1-based. Each index from 1 to 23 is bound on every path, with an explicit NULL
     * where a value is absent.
     */
    protected override fun bind(statement: SQLiteStatement, entity: AttachmentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.messageId)
        val _tmp: String? = entity.authorName
        if (_tmp == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmp)
        }
        val _tmp_1: String? = entity.titleLink
        if (_tmp_1 == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmp_1)
        }
        val _tmp_2: String? = entity.authorLink
        if (_tmp_2 == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmp_2)
        }
        val _tmp_3: String? = entity.thumbUrl
        if (_tmp_3 == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmp_3)
        }
        val _tmp_4: String? = entity.imageUrl
        if (_tmp_4 == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmp_4)
        }
        val _tmp_5: String? = entity.assetUrl
        if (_tmp_5 == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmp_5)
        }
        val _tmp_6: String? = entity.ogUrl
        if (_tmp_6 == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmp_6)
        }
        val _tmp_7: String? = entity.mimeType
        if (_tmp_7 == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmp_7)
        }
        // fileSize is non-null and converted with toLong(), so a size of 0 is stored as 0, not
        // NULL.
        statement.bindLong(11, entity.fileSize.toLong())
        val _tmp_8: String? = entity.title
        if (_tmp_8 == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmp_8)
        }
        val _tmp_9: String? = entity.text
        if (_tmp_9 == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmp_9)
        }
        val _tmp_10: String? = entity.type
        if (_tmp_10 == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmp_10)
        }
        val _tmp_11: String? = entity.image
        if (_tmp_11 == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmp_11)
        }
        val _tmp_12: String? = entity.name
        if (_tmp_12 == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmp_12)
        }
        val _tmp_13: String? = entity.fallback
        if (_tmp_13 == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, _tmp_13)
        }
        val _tmp_14: String? = entity.uploadFilePath
        if (_tmp_14 == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, _tmp_14)
        }
        // The dimensions are nullable, so an unknown height or width stays NULL rather than 0. For
        // example, originalHeight = 480 binds 480 at index 19, while null binds NULL.
        val _tmp_15: Long? = entity.originalHeight?.toLong()
        if (_tmp_15 == null) {
            statement.bindNull(19)
        } else {
            statement.bindLong(19, _tmp_15)
        }
        val _tmp_16: Long? = entity.originalWidth?.toLong()
        if (_tmp_16 == null) {
            statement.bindNull(20)
        } else {
            statement.bindLong(20, _tmp_16)
        }
        // extraData is stored as the text produced by the DAO's extraDataConverter. If that
        // converter returns null, the column is NULL.
        val _tmp_17: String? = dao.extraDataConverter.mapToString(entity.extraData)
        if (_tmp_17 == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, _tmp_17)
        }
        // The upload state is an embedded object spread over statusCode (22) and errorMessage
        // (23). With no upload state both columns are NULL. With one, statusCode is always set and
        // only errorMessage may still be NULL.
        val _tmp_18: UploadStateEntity? = entity.uploadState
        if (_tmp_18 != null) {
            statement.bindLong(22, _tmp_18.statusCode.toLong())
            val _tmp_19: String? = _tmp_18.errorMessage
            if (_tmp_19 == null) {
                statement.bindNull(23)
            } else {
                statement.bindText(23, _tmp_19)
            }
        } else {
            statement.bindNull(22)
            statement.bindNull(23)
        }
    }
}
