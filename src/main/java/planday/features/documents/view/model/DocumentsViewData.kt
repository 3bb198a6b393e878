package planday.features.documents.view.model

/**
 * The folders and the files shown for the current folder.
 */
data class DocumentsViewData(
    val documentFolders: List<DocumentFolderViewData>,
    val documentFiles: List<DocumentFileViewData>
) {
    companion object {
        /**
         * True only when both the folder and file lists have no elements.
         */
        fun isEmpty(data: DocumentsViewData): Boolean =
            data.documentFolders.isEmpty() && data.documentFiles.isEmpty()
    }
}
