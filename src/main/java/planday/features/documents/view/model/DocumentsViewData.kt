package planday.features.documents.view.model

/**
 * Lists are untyped, so folders and files can hold any element type.
 */
data class DocumentsViewData(
    val documentFolderList: List<*>,
    val documentFileList: List<*>
) {
    companion object {
        /**
         * True only when both the folder and file lists have no elements.
         */
        fun DocumentsViewData.isEmpty(): Boolean =
            documentFolderList.isNullOrEmpty() && documentFileList.isNullOrEmpty()
    }
}
