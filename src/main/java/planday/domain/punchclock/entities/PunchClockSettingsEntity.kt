/*
 * Marker interface with no members, naming the settings type.
 */
package planday.domain.punchclock.entities

interface PunchClockSettingsEntity
