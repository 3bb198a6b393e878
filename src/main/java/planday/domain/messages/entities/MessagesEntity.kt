package planday.domain.messages.entities

/**
 * A null data list differs from an empty one.
 */
data class MessagesEntity(val paging: PagingEntity, val data: List<MessageEntity>?)
