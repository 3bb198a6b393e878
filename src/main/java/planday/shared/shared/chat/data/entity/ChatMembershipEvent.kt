/*
 * Lists chat membership changes, each carrying its string form used on the wire.
 */
package planday.shared.shared.chat.data.entity

internal enum class ChatMembershipEvent(val wireValue: String) {
    MEMBER_ADDED("member_added"),
    MEMBER_LEFT("member_left"),
    MEMBER_REMOVED("member_removed"),
    ;

    companion object
}
