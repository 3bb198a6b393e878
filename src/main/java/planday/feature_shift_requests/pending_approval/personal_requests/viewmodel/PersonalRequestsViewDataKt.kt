/*
 * Top-level helpers that turn an EmployeeAwaitingApprovalTimeSheetEntity into the strings for a
 * request row: a title, a subtitle and a lower-cased time range. Each reads only the entity, so
 * they can be called in any order.
 */
@file:JvmName("PersonalRequestsViewDataKt")

package planday.feature_shift_requests.pending_approval.personal_requests.viewmodel

import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.shiftrequests.entities.EmployeeAwaitingApprovalTimeSheetEntity
import planday.feature_shift_requests.R
import planday.util.extensions.extensions.TimeFormatter
import java.util.Locale

fun formatItemTitle(entity: EmployeeAwaitingApprovalTimeSheetEntity): String {
    // Function type 1 shows the function name, anything else the employee group name
    val shiftTitle = if (entity.functionType == 1) {
        entity.functionName
    } else {
        entity.employeeGroupName
    }
    // For example, department "Bar" with function type 1 and function "Waiter" gives "Bar -
    // Waiter".
    return "${entity.departmentName} - $shiftTitle"
}

fun createSubTitle(entity: EmployeeAwaitingApprovalTimeSheetEntity): PDStringBuilder {
    val builder = PDStringBuilder()
    // A null employee name becomes empty, so the subtitle then starts with the space.
    builder.addString(entity.employeeName.orEmpty())
    builder.addString(" ")
    builder.addQuantity(R.string.To, false)
    builder.addString(" ")
    builder.addQuantity(R.string.You, false)
    return builder
}

fun formatTimeRange(entity: EmployeeAwaitingApprovalTimeSheetEntity): String =
    TimeFormatter.formatRange(entity.localStart?.toLocalTime(), entity.localEnd?.toLocalTime()).lowercase(Locale.ROOT)
