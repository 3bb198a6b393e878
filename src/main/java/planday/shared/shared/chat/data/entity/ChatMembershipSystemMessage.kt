/*
 * Pairs one membership change with the affected member names, which are held as a single string.
 */
package planday.shared.shared.chat.data.entity

internal data class ChatMembershipSystemMessage(
    val event: ChatMembershipEvent,
    val memberNames: String,
) {
    companion object
}
