/*
 * Extension helpers that turn an awaiting-approval timesheet entity into display strings: a
 * department and source label, a timesheet type label and a lowercased time range.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.swap_view.viewmodel

import com.dorvofen.ui.utils.PDString
import planday.domain.shiftrequests.entities.EmployeeAwaitingApprovalTimeSheetEntity
import planday.feature_shift_requests.R
import planday.util.extensions.extensions.TimeFormatter

internal fun EmployeeAwaitingApprovalTimeSheetEntity.formatSourceAndDepartment(): String {
    // function type 1 shows the function name instead of the employee group name
    val sourceName = when {
        // For example, department Bar, function type 1 and function name Cashier give "Bar -
        // Cashier"; any other type uses the employee group name.
        functionType == 1 -> functionName
        else -> employeeGroupName
    }
    return "$departmentName - $sourceName"
}

internal fun EmployeeAwaitingApprovalTimeSheetEntity.toTimeSheetTypeText(): PDString {
    // Copied into a local so the null check smart-casts it; a name without a type id still falls
    // back to the Normal string.
    val typeName = timesheetTypeName
    return when {
        timesheetTypeId != null && typeName != null -> PDString(typeName)
        else -> PDString(R.string.Normal)
    }
}

internal fun EmployeeAwaitingApprovalTimeSheetEntity.formatTimeSlot(): String =
    TimeFormatter.formatRange(localStart?.toLocalTime(), localEnd?.toLocalTime())
        .lowercase()
