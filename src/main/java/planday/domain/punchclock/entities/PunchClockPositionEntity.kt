/*
 * Marker interface with no members, naming the position type.
 */
package planday.domain.punchclock.entities

interface PunchClockPositionEntity
