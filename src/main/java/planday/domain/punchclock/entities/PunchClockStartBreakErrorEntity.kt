/*
 * Marker interface with no members, naming the start-break error type.
 */
package planday.domain.punchclock.entities

interface PunchClockStartBreakErrorEntity
