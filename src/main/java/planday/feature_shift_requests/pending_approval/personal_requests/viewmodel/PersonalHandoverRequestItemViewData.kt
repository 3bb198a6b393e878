/*
 * Holds the display data for one personal handover request row. Implementing
 * PersonalRequestItemViewData lets it be stored in PersonalRequestsViewData.items.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.viewmodel

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.shiftrequests.entities.EmployeeAwaitingApprovalEntity

data class PersonalHandoverRequestItemViewData(
    val titleText: PDString,
    val employeeAwaitingApprovalEntity: EmployeeAwaitingApprovalEntity,
    val subTitleText: PDStringBuilder,
    val personalId: Long,
    val personalFirstName: String,
    val personalLastName: String,
    val fullPersonalName: String,
    val showShiftState: Boolean,
    val id: Long,
    val openingDate: String,
    val employeeId: Long,
    val employeeName: String,
    val sourceAndDepartmentName: String,
    val dayOfMonth: String,
    val weekDay: String,
    val timeSlot: String
) : PersonalRequestItemViewData {
    /**
     * The empty companion lets companion extension functions be declared on this type.
     */
    companion object
}
