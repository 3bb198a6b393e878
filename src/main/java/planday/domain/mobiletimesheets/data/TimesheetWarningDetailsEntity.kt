/*
 * One named detail of a timesheet warning with its description text.
 */
package planday.domain.mobiletimesheets.data

import java.io.Serializable

interface TimesheetWarningDetailsEntity : Serializable {
    val description: String
    val name: String
}
