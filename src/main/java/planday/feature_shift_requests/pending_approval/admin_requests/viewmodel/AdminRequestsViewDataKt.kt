/*
 * Builds display text for admin timesheet requests: a title joining the department with a role
 * label, and a handover subtitle naming both employees.
 */
@file:JvmName("AdminRequestsViewDataKt")

package planday.feature_shift_requests.pending_approval.admin_requests.viewmodel

import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.shiftrequests.entities.AdministratorAwaitingApprovalTimeSheetEntity
import planday.feature_shift_requests.R

/**
 * A functionType of 1 picks the function name, and any other value picks the employee group name.
 */
fun buildRequestTitle(item: AdministratorAwaitingApprovalTimeSheetEntity): String =
    "${item.departmentName} - ${
        if (item.functionType == 1) {
            item.functionName
        } else {
            item.employeeGroupName
        }
    }"

fun buildHandoverSubtitle(item: AdministratorAwaitingApprovalTimeSheetEntity): PDStringBuilder {
    val subTitleText = PDStringBuilder()
    // Missing names become empty strings, so the spaces and the To resource still appear in the
    // subtitle.
    subTitleText.addString(item.employeeName ?: "")
    subTitleText.addString(" ")
    subTitleText.addQuantity(R.string.To, false)
    subTitleText.addString(" ")
    subTitleText.addString(item.handoverToEmployeeName ?: "")
    return subTitleText
}
