package planday.domain.messages.entities

/**
 * A null data list differs from an empty one, and its elements are untyped, so callers must cast.
 */
data class MessagesEntity(val paging: PagingEntity, val data: List<*>?)
