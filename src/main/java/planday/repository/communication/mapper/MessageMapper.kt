/*
 * Converts network-layer models into domain entities. A folder converts together with its nested
 * children, and any Retrofit response shrinks to its outcome.
 */
package planday.repository.communication.mapper

import planday.domain.messages.entities.FolderCountEntity
import planday.domain.messages.entities.FolderEntity
import planday.domain.messages.entities.FolderTypeEnumEntity
import planday.domain.messages.entities.MessageResponseEntity
import planday.repository.communication.network.model.Folder
import planday.repository.communication.network.model.FolderTypeEnum
import retrofit2.Response

fun Folder.toFolderEntity(): FolderEntity {
    return FolderEntity(
        id = this.id,
        name = this.name,
        folderType =  when (this.folderType) {
            FolderTypeEnum.INBOX -> FolderTypeEnumEntity.INBOX
            FolderTypeEnum.SENT -> FolderTypeEnumEntity.SENT
            FolderTypeEnum.USER_DEFINED -> FolderTypeEnumEntity.USER_DEFINED
        },
        count = FolderCountEntity(
            unread = this.count.unread,
            total = this.count.total,
            read = this.count.read
        ),
        children = this.children.map { it.toFolderEntity() }
    )
}

/**
 * Keeps only the success flag and the HTTP status message, so the body is ignored and any Response
 * type works.
 */
fun Response<*>.toMessageResponseEntity() = MessageResponseEntity(isSuccessful, message())
