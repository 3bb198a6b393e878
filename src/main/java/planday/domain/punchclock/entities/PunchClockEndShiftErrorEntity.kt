/*
 * Marker interface with no members, naming the end-shift error type.
 */
package planday.domain.punchclock.entities

interface PunchClockEndShiftErrorEntity
