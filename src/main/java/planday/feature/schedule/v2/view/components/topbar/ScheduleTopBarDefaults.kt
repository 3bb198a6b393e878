/*
 * Declares an empty singleton object with no members or values.
 */
package planday.feature.schedule.v2.view.components.topbar

object ScheduleTopBarDefaults
