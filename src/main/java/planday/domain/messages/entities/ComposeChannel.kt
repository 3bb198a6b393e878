/*
 * Three channel kinds, declared with ordinals CHAT 0, MESSAGE 1, SMS 2.
 */
package planday.domain.messages.entities

enum class ComposeChannel {
    CHAT,
    MESSAGE,
    SMS
}
