/*
 * Marker interface with no members, naming the forced-message type.
 */
package planday.domain.punchclock.entities

interface PunchClockForcedMessageEntity
