/*
 * Serializable body that wraps a list of timesheet validation items under the JSON key timeSheets.
 */
package planday.repository.shiftrequests.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimeSheetValidateRequest(@SerialName("timeSheets") val timeSheets: List<ValidateRequestItem>)
