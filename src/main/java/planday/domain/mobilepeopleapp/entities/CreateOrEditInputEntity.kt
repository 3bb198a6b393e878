package planday.domain.mobilepeopleapp.entities

/**
 * Keeps the caller's mutable ArrayList as is, so later changes by either side are seen by both.
 */
data class CreateOrEditInputEntity(val list: ArrayList<CreateOrEditFormItemEntity>)
