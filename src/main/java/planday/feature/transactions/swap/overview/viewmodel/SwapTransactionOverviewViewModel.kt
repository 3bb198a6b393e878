/*
 * Turns the chosen shift swap into screen state and sends the swap request when the user asks for
 * it. Each swapResult emission fills the state with display text for the user's shift and the
 * colleague's shift, including accessibility phrases built from the start and end times. Each
 * requestSwap emission reads the two shift ids from the current state and calls the swap use case.
 * On success it navigates back with the result; on failure it emits an event that tells a network
 * failure apart from any other error.
 */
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
 * The two listener use cases are only used in init to start collecting their flows, so they are
 * not kept as properties.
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
        // Until the first swapResult arrives, the state holds only the defaults of
        // SwapTransactionOverviewViewState, and a request made then sends those default ids.
        mutableState.value = SwapTransactionOverviewViewState()

        // Each press launches its own coroutine and the collector does not wait for it, so two
        // quick presses can send two swap requests at the same time.
        requestSwapOverviewActionUseCase.input.requestSwap
            .onEach { viewModelScope.launch { onRequestActionPressed() } }
            .launchIn(viewModelScope)

        // Each emission rewrites both the user's and the colleague's fields through copy; fields
        // not listed here keep their previous values.
        getOnResultSwapDataChangedListenerUseCase.shiftTransactionFlow.swapResult
            .onEach { data ->
                mutableState.value = state.value.copy(
                    // your shift
                    startTime = data.selectedSwapShiftEntity.startTime?.toFormattedTime(),
                    endTime = data.selectedSwapShiftEntity.endTime?.toFormattedTime(),
                    fullName = data.selectedSwapShiftEntity.fullName,
                    shiftId = data.selectedSwapShiftEntity.shiftId,
                    initials = data.selectedSwapShiftEntity.initials,
                    avatarUrl = data.selectedSwapShiftEntity.avatarUrl,
                    month = data.selectedSwapShiftEntity.startDate.formatWithPattern(
                        OutputDatePattern.MONTH,
                    ),
                    dayOfMonth = data.selectedSwapShiftEntity.startDate.formatWithPattern(
                        OutputDatePattern.DATE,
                    ),
                    dayOfWeek = data.selectedSwapShiftEntity.startDate.formatWithPattern(
                        OutputDatePattern.WEEK_DAY,
                    ).uppercase(),
                    groupName = data.selectedSwapShiftEntity.groupName.orEmpty(),
                    positionName = data.selectedSwapShiftEntity.positionName,
                    department = data.selectedSwapShiftEntity.departmentName,
                    shiftTypeColor = ComposeColor.Hex(data.selectedSwapShiftEntity.shiftTypeColor),
                    shiftTypeName = data.selectedSwapShiftEntity.shiftTypeName,
                    hasShiftType = !data.selectedSwapShiftEntity.shiftTypeName.isNullOrBlank(),
                    timeSpanAccessibilityString = PDStringBuilder().apply {
                        // The times are copied into locals so the null checks below smart-cast
                        // them for toFormattedTime.
                        val startTime = data.selectedSwapShiftEntity.startTime
                        val endTime = data.selectedSwapShiftEntity.endTime
                        // If both times are missing, one combined label is used; otherwise each
                        // side is described on its own. For example, a start time with no end time
                        // gives the "starting at" phrase followed by the missing-end phrase.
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
                    dateAccessibilityString = data.selectedSwapShiftEntity.startDate.formatWithSkeleton(
                        DateSkeletonPattern.DATE_GENERIC,
                    ).let {
                        // Wraps the date formatted with the generic skeleton as a plain string, so
                        // screen readers read a full date instead of the split month, day and
                        // weekday fields.
                        PDString(
                            it,
                        )
                    },
                    yourShiftAccessibilityString = PDString(
                        R.string.Schedule_ShiftDetailsTitle,
                        6,
                        false,
                    ),
                    colleagueAccessibilityString = PDString(
                        R.string.Schedule_ShiftSwap_AccessibilityLabel_SwapWith,
                        data.selectedSwapColleagueEntity?.colleagueFullName.orEmpty(),
                    ),
                    // theirs
                    colleagueFullName = data.selectedSwapColleagueEntity?.colleagueFullName.orEmpty(),
                    colleagueShiftId = data.selectedSwapColleagueShiftEntity?.colleagueShiftId
                        ?: -1L,
                    colleagueGroup = data.selectedSwapColleagueShiftEntity?.colleagueGroupName,
                    colleagueDepartment = data.selectedSwapColleagueShiftEntity?.colleagueDepartmentName.orEmpty(),
                    colleagueInitials = data.selectedSwapColleagueEntity?.colleagueInitials.orEmpty(),
                    colleagueAvatarUrl = data.selectedSwapColleagueEntity?.colleagueAvatarUrl,
                    colleaguePosition = data.selectedSwapColleagueShiftEntity?.colleaguePositionName,
                    colleagueMonth = data.selectedSwapColleagueShiftEntity?.colleagueMonth.orEmpty(),
                    colleagueDayOfMonth = data.selectedSwapColleagueShiftEntity?.colleagueDayOfMonth.orEmpty(),
                    colleagueDayOfWeek = data.selectedSwapColleagueShiftEntity?.colleagueDayOfWeek.orEmpty(),
                    colleagueShiftTypeColor = ComposeColor.Hex(data.selectedSwapColleagueShiftEntity?.colleagueShiftTypeColor),
                    colleagueShiftTypeName = data.selectedSwapColleagueShiftEntity?.colleagueShiftTypeName,
                    colleagueHasShiftType = !data.selectedSwapColleagueShiftEntity?.colleagueShiftTypeName.isNullOrBlank(),
                    // the interval has the form "start - end", "?" marks a missing time
                    swapShiftTimeSpanAccessibilityString = (data.selectedSwapColleagueShiftEntity?.colleagueInterval ?: "? - ?")
                        .let { interval ->
                            val start = interval.substringBefore(" ")
                            // For "09:00 - 17:00", substringBefore(" ") gives "09:00" and
                            // substringAfter("- ") gives "17:00"; the "? - ?" fallback gives "?"
                            // for both. If the interval has no space or no "- ", the call returns
                            // the whole string for that side.
                            val end = interval.substringAfter("- ")
                            PDStringBuilder().apply {
                                // The "?" checks mirror the branches used for the user's shift,
                                // but here they work on text parsed from the interval rather than
                                // on nullable times.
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
                    swapShiftDateAccessibilityString = PDString(
                        "${data.selectedSwapColleagueShiftEntity?.colleagueMonth} " +
                            "${data.selectedSwapColleagueShiftEntity?.colleagueDayOfMonth}",
                    ),
                    colleagueStartTime = data.selectedSwapColleagueShiftEntity?.colleagueInterval?.split(
                        " - ",
                    )?.getOrElse(0) { "?" } ?: "?",
                    colleagueEndTime = data.selectedSwapColleagueShiftEntity?.colleagueInterval?.split(
                        " - ",
                    )?.getOrElse(1) { "?" } ?: "?",
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Events for the UI to react to failures; a success sends no event because it navigates back
     * instead.
     */
    sealed class ShiftTransactionOverviewViewModelEvents : BaseEvent {
        data object OnRequestSwapError : ShiftTransactionOverviewViewModelEvents()
        data object OnInternetConnectionError : ShiftTransactionOverviewViewModelEvents()
    }

    /**
     * Reads shiftId and colleagueShiftId when it runs, not when it is launched, so it uses
     * whatever the latest swapResult wrote. colleagueShiftId is -1 when no colleague shift was
     * selected.
     */
    private suspend fun onRequestActionPressed() {
        runCatching {
            swapShiftTransactionUseCase.swapShift(
                state.value.shiftId,
                state.value.colleagueShiftId,
            )
        }.onSuccess {
            // The value returned by swapShift is handed back unchanged to the previous screen.
            goBackWithDataUseCase.goBackWithData(it)
        }.onFailure {
            // UnknownHostException is what java.net throws when a host name cannot be resolved,
            // which usually means there is no connection, so it gets the internet event; any other
            // failure gets the generic swap error.
            when (it) {
                is UnknownHostException -> eventFlow.emit(ShiftTransactionOverviewViewModelEvents.OnInternetConnectionError)

                else -> eventFlow.emit(ShiftTransactionOverviewViewModelEvents.OnRequestSwapError)
            }
        }
    }
}
