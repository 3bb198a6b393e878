/*
 * Marker interface with no members, naming the end-break error type.
 */
package planday.domain.punchclock.entities

interface PunchClockEndBreakErrorEntity
