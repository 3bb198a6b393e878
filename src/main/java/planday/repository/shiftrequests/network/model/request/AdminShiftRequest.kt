/*
 * Body for administrator timesheet actions sent by performAdminTimesheetAction, encoded through
 * kotlinx serialization; only the two timesheet type ids may be null.
 */
package planday.repository.shiftrequests.network.model.request

import kotlinx.serialization.Serializable

@Serializable
data class AdminShiftRequest(
    val action: Long,
    val ignoreValidation: Boolean,
    val sendSms: Boolean,
    val sendMessage: Boolean,
    val comment: String,
    val deleteTimeSheetIds: List<Long>,
    val timeSheetTypeId: Long?,
    val tradeTimeSheetTypeId: Long?
)
