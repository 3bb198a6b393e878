/*
 * Message states; combined values mark read plus replied or forwarded.
 */
package planday.domain.messages.entities

enum class MessageStatusEnumEntity {
    UNREAD,
    READ,
    REPLIED,
    READ_AND_REPLIED,
    FORWARDED,
    READ_AND_FORWARDED
}
