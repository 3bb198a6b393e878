package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

import com.dorvofen.ui.utils.PDString
import planday.domain.shiftrequests.entities.AdministratorAwaitingApprovalEntity
import planday.feature_shift_requests.R
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.extensions.formatWithPattern
import planday.util.extensions.extensions.orZero

/**
 * The view data of a handover request as the admin first sees it: the shift, the employee handing
 * it over and the colleague receiving it. A missing opening date leaves the date fields empty,
 * missing ids become zero and missing names empty. The message text, switches and handled flag
 * start empty or off; the two permissions are passed in.
 */
internal fun AdministratorAwaitingApprovalEntity.toAdminHandoverRequestDetailsViewData(
    isAllowedToSendSms: Boolean,
    isAllowedToSendMessage: Boolean,
): AdminHandoverRequestDetailsViewData = timeSheetAdminEntity.let { timeSheet ->
    AdminHandoverRequestDetailsViewData(
        // The type name is used only when both id and name are present. Otherwise the Normal
        // string resource is shown.
        timeSheetTypeText = timeSheet.timesheetTypeName.let { typeName ->
            when {
                timeSheet.timesheetTypeId != null && typeName != null -> PDString(typeName)
                else -> PDString(R.string.Normal)
            }
        },
        openingDate = timeSheet.openingDate?.formatWithPattern(OutputDatePattern.MONTH_YEAR) ?: "",
        employeeId = timeSheet.employeeId.orZero(),
        employeeName = timeSheet.employeeName.orEmpty(),
        // Function type 1 shows the function name, any other the employee group name
        sourceAndDepartmentName = "${timeSheet.departmentName} - ${
            if (timeSheet.functionType == 1) timeSheet.functionName else timeSheet.employeeGroupName
        }",
        dayOfMonth = timeSheet.openingDate?.formatWithPattern(OutputDatePattern.DATE) ?: "",
        weekDay = timeSheet.openingDate?.formatWithPattern(OutputDatePattern.WEEK_DAY) ?: "",
        month = timeSheet.openingDate?.formatWithPattern(OutputDatePattern.MONTH) ?: "",
        timeSlot = TimeFormatter.formatRange(timeSheet.localStart?.toLocalTime(), timeSheet.localEnd?.toLocalTime()),
        recipientId = timeSheet.handoverToEmployeeId.orZero(),
        recipientName = timeSheet.handoverToEmployeeName.orEmpty(),
        isAllowedToSendSms = isAllowedToSendSms,
        isAllowedToSendMessage = isAllowedToSendMessage,
    )
}
