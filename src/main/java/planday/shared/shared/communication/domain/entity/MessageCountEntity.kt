package planday.shared.shared.communication.domain.entity

/**
 * Entity representing message count information
 */
data class MessageCountEntity(
    val unread: Int,
    val forced: Int
)
