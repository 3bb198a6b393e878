/*
 * The employee a timesheet belongs to, with avatar URL, name and initials.
 */
package planday.domain.mobiletimesheets.data

import java.io.Serializable

interface TimesheetEmployeeEntity : Serializable {
    val avatarUrl: String
    val id: Long
    val name: String
    val initials: String
}
