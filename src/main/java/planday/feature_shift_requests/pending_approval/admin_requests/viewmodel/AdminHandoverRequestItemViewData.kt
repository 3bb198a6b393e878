/*
 * Holds one handover request row for the admin pending-approval list, pairing the source entity
 * with prepared display text: title, subtitle builder, date parts, time slot, and the receiving
 * employee's id and name.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.viewmodel

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.shiftrequests.entities.AdministratorAwaitingApprovalEntity

data class AdminHandoverRequestItemViewData(
    val titleText: PDString,
    val adminAwaitingApprovalEntity: AdministratorAwaitingApprovalEntity,
    val subTitleText: PDStringBuilder,
    val id: Long,
    val openingDate: String,
    val employeeId: Long,
    val employeeName: String,
    val sourceAndDepartmentName: String,
    val dayOfMonth: String,
    val weekDay: String,
    val timeSlot: String,
    val handoverToId: Long,
    val handoverToFullName: String
) : AdminRequestItemViewData
