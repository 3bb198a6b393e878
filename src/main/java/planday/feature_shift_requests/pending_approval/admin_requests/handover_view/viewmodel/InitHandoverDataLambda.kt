/*
 * Builds the first handover detail view data from the view model's timesheet entity and posts it
 * to the view model's data live data. The coroutine scope it receives is not used. The
 * single-field lambdas in this package copy whatever value the live data holds, so their updates
 * have nothing to apply to until a value posted here is present.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

import com.dorvofen.ui.utils.PDString

import kotlinx.coroutines.CoroutineScope

import planday.feature_shift_requests.R
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.extensions.formatWithPattern
import planday.util.extensions.extensions.orZero

import unnamed.ConcatHelpers

/**
 * Every field besides the two send flags is read from
 * viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity at the moment invoke runs, not at
 * construction.
 */
internal class InitHandoverDataLambda(
    private val viewModel: AdminHandoverRequestDetailsViewModel,
    private val sendAcceptSms: Boolean,
    private val sendAcceptMessage: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The data goes out with postValue, so observers get it on the main thread later, and
     * dataLiveData.value may still hold the previous data right after this returns.
     */
    override suspend operator fun invoke(p1: CoroutineScope) {
        // Builds the first view data from the timesheet entity. A missing opening date leaves
        // openingDate, dayOfMonth, weekDay and month empty. Missing ids and names become zero and
        // empty. The message text and the permission, handled and reject flags start empty or
        // false, and the single-field lambdas set them later. Only sendAcceptSms and
        // sendAcceptMessage come from the constructor.
        viewModel.dataLiveData.postValue(
            AdminHandoverRequestDetailsViewData(
                timeSheetTypeText = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.let {
                    // Reading the name into a local lets the null check and the PDString call use
                    // one value, so it can be smart-cast to non-null.
                    val typeName = it.timesheetTypeName
                    when {
                        // A type name is shown only when both the type id and the name are
                        // present; for example, id 3 with a null name, or a null id with a name,
                        // both fall back to the Normal resource string.
                        it.timesheetTypeId != null && typeName != null -> PDString(typeName)
                        else -> PDString(R.string.Normal)
                    }
                },
                openingDate = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.openingDate?.formatWithPattern(
                    OutputDatePattern.MONTH_YEAR
                ) ?: "",
                employeeId = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.employeeId.orZero(),
                employeeName = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.employeeName.orEmpty(),
                sourceAndDepartmentName = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.let {
                    // Function type 1 shows the function name, any other the employee group name
                    ConcatHelpers.concatStrings(
                        it.departmentName.orEmpty(),
                        " - ",
                        (if (it.functionType == 1) it.functionName else it.employeeGroupName).orEmpty()
                    )
                },
                dayOfMonth = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.openingDate?.formatWithPattern(
                    OutputDatePattern.DATE
                ) ?: "",
                weekDay = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.openingDate?.formatWithPattern(
                    OutputDatePattern.WEEK_DAY
                ) ?: "",
                month = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.openingDate?.formatWithPattern(
                    OutputDatePattern.MONTH
                ) ?: "",
                timeSlot = TimeFormatter.formatRange(
                    viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.localStart?.toLocalTime(),
                    viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.localEnd?.toLocalTime()
                ),
                recipientId = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.handoverToEmployeeId.orZero(),
                recipientName = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.handoverToEmployeeName.orEmpty(),
                sendAcceptSms = sendAcceptSms,
                sendAcceptMessage = sendAcceptMessage,
                rejectHandoverMessageText = "",
                isAllowedToSendSms = false,
                isAllowedToSendMessage = false,
                isHandled = false,
                sendRejectMessage = false,
                sendRejectSms = false,
            )
        )
    }
}
