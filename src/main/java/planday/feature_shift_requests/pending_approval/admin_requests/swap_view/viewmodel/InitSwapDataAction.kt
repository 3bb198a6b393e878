/*
 * Builds the swap-details screen state from the view model's pending approval entity and writes it
 * to dataLiveData in a single assignment. The requesting shift comes from timeSheetAdminEntity and
 * the offered shift from tradeTimeSheetAdminEntity, which may be null. The single-field update
 * actions in this package later copy that value and change one field each. Missing values never
 * throw: absent dates, trade shifts and text fall back to empty strings, and absent ids fall back
 * to zero through orZero.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

import com.dorvofen.ui.utils.PDString
import kotlinx.coroutines.CoroutineScope
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.extensions.formatWithPattern
import planday.util.extensions.extensions.orZero

/**
 * The two permission flags are fixed at construction and seed the send-SMS and send-message flags,
 * which SmsAllowedAction and MessageAllowedAction can later overwrite.
 */
internal class InitSwapDataAction(
    private val viewModel: AdminSwapRequestDetailsViewModel,
    private val isAllowedToValidateSwapRequest: Boolean,
    private val isAllowedToApproveSwapRequest: Boolean,
) {
    /**
     * Must run before the other data-update actions, which skip while the data value is null.
     */
    suspend operator fun invoke(it: CoroutineScope?) {

        // The whole value is replaced, so fields not passed here, such as rejectSwapMessageText,
        // sendAcceptSms and sendAcceptMessage, take their constructor defaults, and a second call
        // discards any edits made since. Each openingDate is formatted four ways (MONTH_YEAR,
        // DATE, WEEK_DAY and MONTH), and each becomes empty when the date is null.
        viewModel.dataLiveData.value =
            AdminSwapRequestDetailsViewData(
            isAllowedToSendSms = isAllowedToValidateSwapRequest,
            isAllowedToSendMessage = isAllowedToApproveSwapRequest,
            timeSheetTypeText =
                viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.toTimeSheetTypeText(),
            openingDate =
                viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.openingDate?.formatWithPattern(
                        OutputDatePattern.MONTH_YEAR) ?: "",
            employeeId = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.employeeId.orZero(),
            employeeName = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.employeeName.orEmpty(),
            sourceAndDepartmentName =
                buildSubtitle(viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity),
            dayOfMonth =
                viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.openingDate?.formatWithPattern(
                        OutputDatePattern.DATE) ?: "",
            weekDay =
                viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.openingDate?.formatWithPattern(
                        OutputDatePattern.WEEK_DAY) ?: "",
            month =
                viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.openingDate?.formatWithPattern(
                        OutputDatePattern.MONTH) ?: "",
            timeSlot =
                TimeFormatter.formatRange(viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.localStart?.toLocalTime(),
                        viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.localEnd?.toLocalTime()),
            recipientId =
                viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.handoverToEmployeeId.orZero(),
            recipientName =
                viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.handoverToEmployeeName.orEmpty(),
            timeSheetTypeTextSwap =
                viewModel.adminAwaitingApprovalEntity.tradeTimeSheetAdminEntity?.toTimeSheetTypeText()
                    ?: PDString(""),
            openingDateSwap =
                viewModel.adminAwaitingApprovalEntity.tradeTimeSheetAdminEntity?.openingDate?.formatWithPattern(
                        OutputDatePattern.MONTH_YEAR) ?: "",
            sourceAndDepartmentNameSwap =
                viewModel.adminAwaitingApprovalEntity.tradeTimeSheetAdminEntity?.let { buildSubtitle(it) }
                    ?: "",
            dayOfMonthSwap =
                viewModel.adminAwaitingApprovalEntity.tradeTimeSheetAdminEntity?.openingDate?.formatWithPattern(
                        OutputDatePattern.DATE) ?: "",
            weekDaySwap =
                viewModel.adminAwaitingApprovalEntity.tradeTimeSheetAdminEntity?.openingDate?.formatWithPattern(
                        OutputDatePattern.WEEK_DAY) ?: "",
            monthSwap =
                viewModel.adminAwaitingApprovalEntity.tradeTimeSheetAdminEntity?.openingDate?.formatWithPattern(
                        OutputDatePattern.MONTH) ?: "",
            timeSlotSwap =
                viewModel.adminAwaitingApprovalEntity.tradeTimeSheetAdminEntity?.let {
                            // Only the clock times of localStart and localEnd go into the range,
                            // because the day is shown through the separate date fields; with no
                            // trade shift the slot is empty.
                            TimeFormatter.formatRange(it.localStart?.toLocalTime(),
                                    it.localEnd?.toLocalTime())
                        } ?: "")
    }
}
