package planday.feature.transactions.swap.overview.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import java.net.UnknownHostException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.shiftrequests.usecases.GetOnRequestSwapClickedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnResultSwapOverviewDataChangedListenerUseCase
import planday.domain.shiftrequests.usecases.SwapShiftTransactionUseCase
import planday.feature.feature_transactions.R
import planday.ui.components.theming.colors.ComposeColor
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatWithPattern
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.extensions.extensions.toFormattedTime

/**
 * This view model shows one of your shifts beside a colleague's shift and sends the swap request.
 * Its state is filled only from the data-change flow; until the first emission it holds defaults.
 */
class SwapTransactionOverviewViewModel(
    requestSwapOverviewActionUseCase: GetOnRequestSwapClickedListenerUseCase,
    getOnResultSwapDataChangedListenerUseCase: GetOnResultSwapOverviewDataChangedListenerUseCase,
    private val swapShiftTransactionUseCase: SwapShiftTransactionUseCase,
    private val goBackWithDataUseCase: GoBackWithDataUseCase,
) : ViewModel(),
    HasViewState<SwapTransactionOverviewViewState> by HasViewStateImpl(SwapTransactionOverviewViewState()),
    HasEvents<SwapTransactionOverviewViewModel.ShiftTransactionOverviewViewModelEvents> by HasEventsImpl() {

    init {
        // This re-sets the initial state before any flow is collected, so collectors start from
        // defaults.
        mutableState.value = SwapTransactionOverviewViewState()

        // Each click launches its own coroutine, so a slow swap call does not block collection of
        // later clicks.
        requestSwapOverviewActionUseCase.shiftTransactionFlow
            .onEach { viewModelScope.launch { onRequestActionPressed() } }
            .launchIn(viewModelScope)

        // Every emission rebuilds both your-shift and colleague fields in a single copy, so the
        // screen never shows one side from an older selection.
        getOnResultSwapDataChangedListenerUseCase.shiftTransactionFlow
            .onEach { data ->
                mutableState.value = state.value.copy(
                    // your shift
                    startTime = data.selectedSwapShiftEntity.startTime?.toFormattedTime(),
                    endTime = data.selectedSwapShiftEntity.endTime?.toFormattedTime(),
                    yourShiftFullName = data.selectedSwapShiftEntity.fullName,
                    yourShiftId = data.selectedSwapShiftEntity.shiftId,
                    yourShiftInitials = data.selectedSwapShiftEntity.initials,
                    yourShiftAvatarUrl = data.selectedSwapShiftEntity.avatarUrl,
                    yourShiftShiftMonth = data.selectedSwapShiftEntity.startDate.formatWithPattern(
                        OutputDatePattern.MONTH,
                    ),
                    yourShiftShiftDay = data.selectedSwapShiftEntity.startDate.formatWithPattern(
                        OutputDatePattern.DATE,
                    ),
                    yourShiftShiftDayOfWeek = data.selectedSwapShiftEntity.startDate.formatWithPattern(
                        OutputDatePattern.WEEK_DAY,
                    ).uppercase(),
                    yourShiftGroupName = data.selectedSwapShiftEntity.groupName.orEmpty(),
                    yourShiftPositionName = data.selectedSwapShiftEntity.positionName,
                    yourShiftDepartmentName = data.selectedSwapShiftEntity.departmentName,
                    yourShiftTypeColorHex = ComposeColor.Hex(data.selectedSwapShiftEntity.shiftTypeColor),
                    yourShiftTypeName = data.selectedSwapShiftEntity.shiftTypeName,
                    hasYourShiftType = !data.selectedSwapShiftEntity.shiftTypeName.isNullOrBlank(),
                    yourShiftRowA11yString = PDStringBuilder().apply {
                        val startTime = data.selectedSwapShiftEntity.startTime
                        val endTime = data.selectedSwapShiftEntity.endTime
                        // When both times are absent, one combined label replaces two separate
                        // "missing" labels, so the screen reader announces it once.
                        if (startTime == null && endTime == null) {
                            addQuantity(R.string.Schedule_ShiftDetails_AccessibilityLabel_MissingStartEndTime, false)
                        } else {
                            if (startTime != null) {
                                addFormatted(R.string.Schedule_ShiftDetails_AccessibilityLabel_StartingAt, startTime.toFormattedTime())
                            } else {
                                addQuantity(R.string.Schedule_ShiftDetails_AccessibilityLabel_MissingStartTime, false)
                            }
                            if (endTime != null) {
                                addFormatted(R.string.Schedule_ShiftDetails_AccessibilityLabel_EndingAt, endTime.toFormattedTime())
                            } else {
                                addQuantity(R.string.Schedule_ShiftDetails_AccessibilityLabel_MissingEndTime, false)
                            }
                        }
                    },
                    shiftDateA11yString = data.selectedSwapShiftEntity.startDate.formatWithSkeleton(
                        DateSkeletonPattern.DATE_GENERIC,
                    ).let {
                        // The formatted date is wrapped as a literal string rather than a resource
                        // id.
                        PDString(
                            it,
                        )
                    },
                    shiftDetailsHeaderA11yString = PDString(
                        R.string.Schedule_ShiftDetailsTitle,
                        6,
                        false,
                    ),
                    shiftDetailsSwapAccessibilityString = PDString(
                        R.string.Schedule_ShiftSwap_AccessibilityLabel_SwapWith,
                        data.selectedSwapColleagueEntity!!.colleagueFullName,
                    ),
                    // theirs
                    colleagueFullName = data.selectedSwapColleagueEntity?.colleagueFullName.orEmpty(),
                    colleagueShiftId = data.selectedSwapColleagueShiftEntity?.colleagueShiftId
                        ?: -1L,
                    colleagueGroupName = data.selectedSwapColleagueShiftEntity?.colleagueGroupName,
                    colleagueDepartmentName = data.selectedSwapColleagueShiftEntity?.colleagueDepartmentName.orEmpty(),
                    colleagueInitials = data.selectedSwapColleagueEntity?.colleagueInitials.orEmpty(),
                    colleagueAvatarUrl = data.selectedSwapColleagueEntity?.colleagueAvatarUrl,
                    colleaguePositionName = data.selectedSwapColleagueShiftEntity?.colleaguePositionName,
                    colleagueMonth = data.selectedSwapColleagueShiftEntity?.colleagueMonth.orEmpty(),
                    colleagueDay = data.selectedSwapColleagueShiftEntity?.colleagueDayOfMonth.orEmpty(),
                    colleagueDayOfWeek = data.selectedSwapColleagueShiftEntity?.colleagueDayOfWeek.orEmpty(),
                    colleagueTypeColorHex = ComposeColor.Hex(data.selectedSwapColleagueShiftEntity?.colleagueShiftTypeColor),
                    colleagueTypeName = data.selectedSwapColleagueShiftEntity?.colleagueShiftTypeName,
                    hasColleagueType = !data.selectedSwapColleagueShiftEntity?.colleagueShiftTypeName.isNullOrBlank(),
                    // the interval has the form "start - end", "?" marks a missing time
                    colleagueRowA11yString = (data.selectedSwapColleagueShiftEntity?.colleagueInterval ?: "? - ?")
                        .let { interval ->
                            val start = interval.substringBefore(" ")
                            // The interval is "start - end", so substringBefore(" ") and
                            // substringAfter("- ") split "09:00 - 17:00" into "09:00" and "17:00".
                            // The "? - ?" fallback yields "?" for both. If a delimiter is missing,
                            // each call returns the whole string.
                            val end = interval.substringAfter("- ")
                            PDStringBuilder().apply {
                                // This mirrors the rule for your own shift, but "?" stands in for
                                // null. Both missing gives one combined label; otherwise each end
                                // gets its own label.
                                if (start == "?" && end == "?") {
                                    addQuantity(R.string.Schedule_ShiftDetails_AccessibilityLabel_MissingStartEndTime, false)
                                } else {
                                    if (start == "?") {
                                        addQuantity(R.string.Schedule_ShiftDetails_AccessibilityLabel_MissingStartTime, false)
                                    } else {
                                        addFormatted(R.string.Schedule_ShiftDetails_AccessibilityLabel_StartingAt, start)
                                    }
                                    if (end == "?") {
                                        addQuantity(R.string.Schedule_ShiftDetails_AccessibilityLabel_MissingEndTime, false)
                                    } else {
                                        addFormatted(R.string.Schedule_ShiftDetails_AccessibilityLabel_EndingAt, end)
                                    }
                                }
                            }
                        },
                    swapWithA11ySting = PDString(
                        "${data.selectedSwapColleagueShiftEntity?.colleagueMonth} " +
                            "${data.selectedSwapColleagueShiftEntity?.colleagueDayOfMonth}",
                    ),
                    colleagueIntervalStart = data.selectedSwapColleagueShiftEntity?.colleagueInterval?.split(
                        " - ",
                    )?.getOrElse(0) { "?" } ?: "?",
                    colleagueIntervalEnd = data.selectedSwapColleagueShiftEntity?.colleagueInterval?.split(
                        " - ",
                    )?.getOrElse(1) { "?" } ?: "?",
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * These are one-shot events for the UI. They are emitted only from the failure branch of the
     * swap request.
     */
    sealed class ShiftTransactionOverviewViewModelEvents : BaseEvent {
        data object OnRequestSwapError : ShiftTransactionOverviewViewModelEvents()
        data object OnInternetConnectionError : ShiftTransactionOverviewViewModelEvents()
    }

    /**
     * The swap sends the ids currently in state, which the last data-change emission wrote.
     * colleagueShiftId is -1 when no colleague shift was selected.
     */
    private suspend fun onRequestActionPressed() {
        runCatching {
            swapShiftTransactionUseCase.swapShift(
                state.value.yourShiftId,
                state.value.colleagueShiftId,
            )
        }.onSuccess {
            // The use case's result is handed back to the previous screen. The view model emits no
            // event on success.
            goBackWithDataUseCase.goBackWithData(it)
        }.onFailure {
            // A failed host lookup is reported as a connection problem. Every other failure,
            // including errors from the use case, becomes the generic swap error.
            when (it) {
                is UnknownHostException -> eventFlow.emit(ShiftTransactionOverviewViewModelEvents.OnInternetConnectionError)

                else -> eventFlow.emit(ShiftTransactionOverviewViewModelEvents.OnRequestSwapError)
            }
        }
    }
}
