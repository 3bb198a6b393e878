/*
 * Names individual notification channels; each value is its constant's name in lowercase snake
 * case.
 */
package planday.domain.firebasemessagingservice.entities

enum class ChannelIdEntity(val value: String) {
    INBOX_MESSAGES("inbox_messages"),
    PUNCH_IN_REMINDER("punch_in_reminder"),
    PUNCH_OUT_REMINDER("punch_out_reminder"),
    RUNNING_PUNCH_CLOCK("running_punch_clock"),
    OPEN_SHIFTS("open_shifts"),
}
