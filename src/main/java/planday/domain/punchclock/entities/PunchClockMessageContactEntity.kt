/*
 * Marker interface with no members, naming the message-contact type.
 */
package planday.domain.punchclock.entities

interface PunchClockMessageContactEntity
