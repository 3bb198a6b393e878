/*
 * One break in a timesheet: start, end and length are always set, while id and errors may be null.
 */
package planday.domain.mobiletimesheets.data

import java.io.Serializable
import java.time.LocalDateTime

interface TimesheetBreakEntity : Serializable {
    val isPaid: Boolean
    val order: Int
    val lengthMinutes: Long
    val start: LocalDateTime
    val id: Long?
    val end: LocalDateTime
    val errors: List<BreakError>?
}
