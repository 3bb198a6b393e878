/*
 * Decodes one awaiting-approval JSON entry, where key "timeSheet" must hold a time sheet and
 * "tradeTimeSheet" may be null.
 */
package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmployeeTimeSheetsAwaitingApproval(
    @SerialName("timeSheet")
    val timeSheetEmployee: EmployeeTimeSheetsAwaitingApprovalTimeSheet,
    @SerialName("tradeTimeSheet")
    val tradeTimeSheetEmployee: EmployeeTimeSheetsAwaitingApprovalTimeSheet?,
)
