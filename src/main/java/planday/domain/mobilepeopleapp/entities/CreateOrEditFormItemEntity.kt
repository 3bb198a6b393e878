package planday.domain.mobilepeopleapp.entities

/**
 * Sealed, so a when over items must handle both cases. Either kind may carry a null payload.
 */
sealed class CreateOrEditFormItemEntity{

    data class FileItem(val name: String, val uri: String?) : CreateOrEditFormItemEntity()
    data class ValueItem(val name: String, val value: String?) : CreateOrEditFormItemEntity()
}
