package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

import com.dorvofen.ui.utils.PDString

import kotlinx.coroutines.CoroutineScope

import planday.feature_shift_requests.R
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.extensions.formatWithPattern
import planday.util.extensions.extensions.orZero

import unnamed.ConcatHelpers

internal class InitHandoverDataLambda(
    private val viewModel: AdminHandoverRequestDetailsViewModel,
    private val sendAcceptSms: Boolean,
    private val sendAcceptMessage: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        // Builds the first view data from the timesheet entity. A missing opening date leaves
        // monthYear, date, fullWeekDay and fullMonth empty. Missing ids become zero and missing
        // names become empty. The text and the permission, handled and accept flags start empty or
        // false, and the single-field lambdas set them later. Only sendAcceptSms and
        // sendAcceptMessage come from the constructor.
        viewModel.dataLiveData.postValue(
            AdminHandoverRequestDetailsViewData(
                timeSheetTypeTextColor = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.let {
                    // Copied to a local so the null check below can smart-cast it.
                    val typeName = it.timesheetTypeName
                    when {
                        // The type name is used only when both id and name are present. Otherwise
                        // the Normal string resource is shown.
                        it.timesheetTypeId != null && typeName != null -> PDString(typeName)
                        else -> PDString(R.string.Normal)
                    }
                },
                monthYear = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.openingDate?.formatWithPattern(
                    OutputDatePattern.MONTH_YEAR
                ) ?: "",
                employeeId = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.employeeId.orZero(),
                employeeName = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.employeeName.orEmpty(),
                groupName = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.let {
                    // Function type 1 shows the function name, any other the employee group name
                    ConcatHelpers.concatStrings(
                        it.departmentName,
                        " - ",
                        if (it.functionType == 1) it.functionName else it.employeeGroupName
                    )
                },
                date = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.openingDate?.formatWithPattern(
                    OutputDatePattern.DATE
                ) ?: "",
                fullWeekDay = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.openingDate?.formatWithPattern(
                    OutputDatePattern.WEEK_DAY
                ) ?: "",
                fullMonth = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.openingDate?.formatWithPattern(
                    OutputDatePattern.MONTH
                ) ?: "",
                timeRange = TimeFormatter.formatRange(
                    viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.localStart?.toLocalTime(),
                    viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.localEnd?.toLocalTime()
                ),
                handoverToEmployeeId = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.handoverToEmployeeId.orZero(),
                handoverToEmployeeName = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.handoverToEmployeeName.orEmpty(),
                sendAcceptSms = sendAcceptSms,
                sendAcceptMessage = sendAcceptMessage,
                timeSheetTypeText = "",
                isAllowedToSendSms = false,
                isAllowedToSendMessage = false,
                isHandled = false,
                isAcceptFlagSet = false,
                false
            )
        )
    }
}
