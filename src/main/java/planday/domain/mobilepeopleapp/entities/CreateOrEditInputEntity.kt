package planday.domain.mobilepeopleapp.entities

/**
 * The form items to send, one per field.
 */
data class CreateOrEditInputEntity(val items: List<CreateOrEditFormItemEntity>)
