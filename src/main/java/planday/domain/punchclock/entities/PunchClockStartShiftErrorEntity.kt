/*
 * Marker interface with no members, naming the start-shift error type.
 */
package planday.domain.punchclock.entities

interface PunchClockStartShiftErrorEntity
