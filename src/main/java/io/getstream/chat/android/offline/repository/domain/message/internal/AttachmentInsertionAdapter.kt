/*
 * Turns one AttachmentEntity into a row of the attachment_inner_entity table. b() gives an INSERT
 * OR REPLACE statement with 23 positional parameters, and d() fills them from an entity in the
 * same order as the column list, binding SQL NULL wherever a nullable field is absent. Nested
 * values are flattened: extraData becomes one string through the extraDataConverter held by the
 * shared dao, and the optional upload state is split across the statusCode and errorMessage
 * columns.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import io.getstream.chat.android.offline.repository.domain.message.attachment.internal.AttachmentEntity
import io.getstream.chat.android.offline.repository.domain.message.attachment.internal.UploadStateEntity

@Suppress("UNCHECKED_CAST")
internal class AttachmentInsertionAdapter(
    val dao: MessageDao_Impl,
    database: RoomDatabase,
) : EntityInsertionAdapter<AttachmentEntity>(database) {
    /**
     * With OR REPLACE, a row that clashes with a stored one on a unique key replaces it instead of
     * failing, so writing the same attachment twice leaves a single row holding the latest values.
     * The column list, the 23 placeholders and the bind indices in d() must stay in step: adding a
     * column means adding a placeholder and shifting every later index.
     */
    override fun b(): String = "INSERT OR REPLACE INTO `attachment_inner_entity` (`id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`name`,`fallback`,`uploadFilePath`,`originalHeight`,`originalWidth`,`extraData`,`statusCode`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Binds parameters 1 through 23 from the entity. The argument is cast to AttachmentEntity
     * first, so any other type throws ClassCastException before anything is bound.
     */
    override fun d(statement: SupportSQLiteStatement, value: Any) {
        val _tmpEntity: AttachmentEntity = value as AttachmentEntity
        // id and messageId have no NULL branch, so they are bound as strings on every call.
        statement.bindString(1, _tmpEntity.id)
        statement.bindString(2, _tmpEntity.messageId)
        val _tmpAuthorName: String? = _tmpEntity.authorName
        if (_tmpAuthorName == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmpAuthorName)
        }
        val _tmpTitleLink: String? = _tmpEntity.titleLink
        if (_tmpTitleLink == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpTitleLink)
        }
        val _tmpAuthorLink: String? = _tmpEntity.authorLink
        if (_tmpAuthorLink == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, _tmpAuthorLink)
        }
        val _tmpThumbUrl: String? = _tmpEntity.thumbUrl
        if (_tmpThumbUrl == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, _tmpThumbUrl)
        }
        val _tmpImageUrl: String? = _tmpEntity.imageUrl
        if (_tmpImageUrl == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, _tmpImageUrl)
        }
        val _tmpAssetUrl: String? = _tmpEntity.assetUrl
        if (_tmpAssetUrl == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, _tmpAssetUrl)
        }
        val _tmpOgUrl: String? = _tmpEntity.ogUrl
        if (_tmpOgUrl == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, _tmpOgUrl)
        }
        val _tmpMimeType: String? = _tmpEntity.mimeType
        if (_tmpMimeType == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, _tmpMimeType)
        }
        // fileSize also has no NULL branch; it is widened to Long because integers are bound as
        // 64-bit values.
        statement.bindLong(11, _tmpEntity.fileSize.toLong())
        val _tmpTitle: String? = _tmpEntity.title
        if (_tmpTitle == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, _tmpTitle)
        }
        val _tmpText: String? = _tmpEntity.text
        if (_tmpText == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, _tmpText)
        }
        val _tmpType: String? = _tmpEntity.type
        if (_tmpType == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, _tmpType)
        }
        val _tmpImage: String? = _tmpEntity.image
        if (_tmpImage == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, _tmpImage)
        }
        val _tmpName: String? = _tmpEntity.name
        if (_tmpName == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16, _tmpName)
        }
        val _tmpFallback: String? = _tmpEntity.fallback
        if (_tmpFallback == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, _tmpFallback)
        }
        val _tmpUploadFilePath: String? = _tmpEntity.uploadFilePath
        if (_tmpUploadFilePath == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, _tmpUploadFilePath)
        }
        // The optional dimensions are stored as numbers, or NULL when unknown. For example, an
        // originalHeight of 480 is bound as 480L at parameter 19.
        val _tmpOriginalHeight: Int? = _tmpEntity.originalHeight
        if (_tmpOriginalHeight == null) {
            statement.bindNull(19)
        } else {
            statement.bindLong(19, _tmpOriginalHeight.toLong())
        }
        val _tmpOriginalWidth: Int? = _tmpEntity.originalWidth
        if (_tmpOriginalWidth == null) {
            statement.bindNull(20)
        } else {
            statement.bindLong(20, _tmpOriginalWidth.toLong())
        }
        val _tmp: Map<String, Any> = _tmpEntity.extraData
        // extraData itself is not nullable here, but the converter's result may be; in that case
        // the column gets NULL instead of a string.
        val _tmpExtraData: String? = dao.extraDataConverter.mapToString(_tmp)
        if (_tmpExtraData == null) {
            statement.bindNull(21)
        } else {
            statement.bindString(21, _tmpExtraData)
        }
        // Upload state has no column of its own: its state number goes to statusCode and its
        // message to errorMessage. A null uploadState writes NULL to both. A present one always
        // fills statusCode, so a NULL statusCode marks a row written without upload state.
        val _tmpUploadState: UploadStateEntity? = _tmpEntity.uploadState
        if (_tmpUploadState != null) {
            statement.bindLong(22, _tmpUploadState.state.toLong())
            val _tmpErrorMessage: String? = _tmpUploadState.errorMessage
            if (_tmpErrorMessage == null) {
                statement.bindNull(23)
            } else {
                statement.bindString(23, _tmpErrorMessage)
            }
        } else {
            statement.bindNull(22)
            statement.bindNull(23)
        }
    }

}
