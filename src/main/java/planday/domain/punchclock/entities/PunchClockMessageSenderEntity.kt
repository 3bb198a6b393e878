/*
 * Marker interface with no members, naming the message-sender type.
 */
package planday.domain.punchclock.entities

interface PunchClockMessageSenderEntity
