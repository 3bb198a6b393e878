@file:JvmName("AdminSwapRequestDetailsViewDataKt")

package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

import planday.domain.shiftrequests.entities.AdministratorAwaitingApprovalEntity
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.extensions.formatWithPattern
import planday.util.extensions.extensions.orZero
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

/**
 * The view data of a swap request as the admin first sees it: the requester's shift, the colleague
 * and the shift offered in exchange. A missing opening date leaves the date fields empty, missing
 * ids become zero and missing names empty; without a trade timesheet the swap fields stay empty.
 * The message text and switches start empty or off; the two permissions are passed in.
 */
internal fun AdministratorAwaitingApprovalEntity.toAdminSwapRequestDetailsViewData(
    isAllowedToSendSms: Boolean,
    isAllowedToSendMessage: Boolean,
): AdminSwapRequestDetailsViewData {
    val timeSheet = timeSheetAdminEntity
    val swap = tradeTimeSheetAdminEntity
    return AdminSwapRequestDetailsViewData(
        timeSheetTypeText = timeSheet.toTimeSheetTypeText(),
        openingDate = timeSheet.openingDate?.formatWithPattern(OutputDatePattern.MONTH_YEAR) ?: "",
        employeeId = timeSheet.employeeId.orZero(),
        employeeName = timeSheet.employeeName.orEmpty(),
        sourceAndDepartmentName = buildSubtitle(timeSheet),
        dayOfMonth = timeSheet.openingDate?.formatWithPattern(OutputDatePattern.DATE) ?: "",
        weekDay = timeSheet.openingDate?.formatWithPattern(OutputDatePattern.WEEK_DAY) ?: "",
        month = timeSheet.openingDate?.formatWithPattern(OutputDatePattern.MONTH) ?: "",
        timeSlot = TimeFormatter.formatRange(timeSheet.localStart?.toLocalTime(), timeSheet.localEnd?.toLocalTime()),
        recipientId = timeSheet.handoverToEmployeeId.orZero(),
        recipientName = timeSheet.handoverToEmployeeName.orEmpty(),
        timeSheetTypeTextSwap = swap?.toTimeSheetTypeText() ?: PDString(""),
        openingDateSwap = swap?.openingDate?.formatWithPattern(OutputDatePattern.MONTH_YEAR) ?: "",
        sourceAndDepartmentNameSwap = swap?.let { buildSubtitle(it) } ?: "",
        dayOfMonthSwap = swap?.openingDate?.formatWithPattern(OutputDatePattern.DATE) ?: "",
        weekDaySwap = swap?.openingDate?.formatWithPattern(OutputDatePattern.WEEK_DAY) ?: "",
        monthSwap = swap?.openingDate?.formatWithPattern(OutputDatePattern.MONTH) ?: "",
        // formatRange runs only when a trade timesheet exists.
        timeSlotSwap = swap?.let { TimeFormatter.formatRange(it.localStart?.toLocalTime(), it.localEnd?.toLocalTime()) } ?: "",
        isAllowedToSendSms = isAllowedToSendSms,
        isAllowedToSendMessage = isAllowedToSendMessage,
    )
}
