/*
 * Message states, where the combined values mark two actions at once.
 */
package planday.domain.punchclock.entities

enum class PunchClockMessageStatusEntity {
    UNREAD,
    READ,
    REPLIED,
    READ_AND_REPLIED,
    FORWARDED,
    READ_AND_FORWARDED
}
