@file:JvmName("AdminSwapRequestDetailsViewDataKt")

package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

import com.dorvofen.ui.utils.PDString
import planday.domain.shiftrequests.entities.AdministratorAwaitingApprovalTimeSheetEntity
import planday.feature_shift_requests.R

/**
 * For example, "Kitchen" with functionType 1 and function "Chef" gives "Kitchen - Chef".
 */
fun buildSubtitle(entity: AdministratorAwaitingApprovalTimeSheetEntity) =
    "${entity.departmentName} - ${
        // function type 1 shows the function name instead of the employee group
        when (entity.functionType) {
            1 -> entity.functionName
            else -> entity.employeeGroupName
        }
    }"

fun AdministratorAwaitingApprovalTimeSheetEntity.toTimeSheetTypeText(): PDString {
    // The local copy lets the null check smart-cast; without both id and name, "Normal" is shown.
    val typeName = timesheetTypeName
    return if (timesheetTypeId != null && typeName != null) {
        PDString(typeName)
    } else {
        PDString(R.string.Normal)
    }
}
