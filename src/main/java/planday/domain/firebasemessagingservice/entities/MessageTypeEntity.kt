/*
 * Maps message types to string values; the first two differ from their constant names, while the
 * rest repeat them exactly.
 */
package planday.domain.firebasemessagingservice.entities

enum class MessageTypeEntity(val value: String) {
    OLD_PLANDAY_MESSAGE("new_message"),
    UPDATE_PLANDAY_MESSAGE_COUNT("unread_update"),
    PUNCH_IN_REMINDER("PUNCH_IN_REMINDER"),
    PUNCH_OUT_REMINDER("PUNCH_OUT_REMINDER"),
    OPEN_SHIFTS("OPEN_SHIFTS"),
    NEW_MESSAGE("NEW_MESSAGE"),
}
