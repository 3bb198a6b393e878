/*
 * Serializable validation entry naming an employee, a timesheet and a list of timesheet ids marked
 * as ignored; every field is non-null and has no default.
 */
package planday.repository.shiftrequests.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidateRequestItem(@SerialName("employeeId") val employeeId: Long,
                               @SerialName("timeSheetId") val timeSheetId: Long,
                               @SerialName("ignoredTimeSheetIds") val ignoredTimeSheetIds: List<Long>)
