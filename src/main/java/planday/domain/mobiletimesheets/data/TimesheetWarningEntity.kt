/*
 * A timesheet warning: its type and the list of details explaining it.
 */
package planday.domain.mobiletimesheets.data

import java.io.Serializable

interface TimesheetWarningEntity : Serializable {
    val details: List<TimesheetWarningDetailsEntity>
    val type: TimesheetWarningTypeEntity
}
