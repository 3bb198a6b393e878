package planday.domain.mobilepeopleapp.entities

/**
 * Sealed, so a when over items must handle both cases. Either kind may carry a null payload.
 */
sealed class CreateOrEditFormItemEntity{

    /**
     * id is the form field's id; value is the file's uri.
     */
    data class FileItem(val id: String, val value: String?) : CreateOrEditFormItemEntity()
    data class ValueItem(val id: String, val value: String?) : CreateOrEditFormItemEntity()
}
