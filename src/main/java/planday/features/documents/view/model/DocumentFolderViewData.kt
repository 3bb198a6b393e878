/*
 * Folder row data mapped one to one from a domain folder entity; a null folders list is kept as
 * null.
 */
package planday.features.documents.view.model

import planday.domain.documents.entities.DocumentFolderEntity

data class DocumentFolderViewData(val id: Long, val title: String, val folders: List<DocumentFolderEntity>?, val documentCount: Int) {
    companion object {
        fun fromEntity(folder: DocumentFolderEntity): DocumentFolderViewData =
                DocumentFolderViewData(folder.id, folder.title, folder.folders, folder.documentCount)
    }
}
