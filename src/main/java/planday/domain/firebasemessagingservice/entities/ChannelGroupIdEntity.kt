/*
 * Names notification channel groups, each tied to the fixed string in value.
 */
package planday.domain.firebasemessagingservice.entities

enum class ChannelGroupIdEntity(val value: String) {
    INTERCOM("intercom"),
    PUNCH_CLOCK("punch_clock"),
    SCHEDULE("schedule"),
    MESSAGES("messages"),
}
