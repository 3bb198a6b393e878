/*
 * Marker interface with no members; it only supplies a shared type name.
 */
package planday.domain.punchclock.entities

interface PunchClockCurrentBreakEntity
