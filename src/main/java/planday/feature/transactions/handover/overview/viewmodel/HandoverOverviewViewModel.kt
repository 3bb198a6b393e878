/*
 * Builds the screen state for confirming a shift handover to a colleague, and performs the
 * handover when asked. Two flows are collected in viewModelScope from init. The result flow fills
 * the view state with formatted shift and colleague details. The request flow calls the handover
 * use case with the shiftId and colleagueId already stored in that state. A success goes back
 * carrying the use case's result, and a failure emits one of two events. A request that arrives
 * before any result sends whatever ids the default HandoverOverviewViewState holds.
 */
package planday.feature.transactions.handover.overview.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.shiftrequests.entities.HandoverResultEntity
import planday.domain.shiftrequests.usecases.GetOnRequestHandoverClickedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnResultHandoverOverviewDataChangedListenerUseCase
import planday.domain.shiftrequests.usecases.HandoverShiftTransactionUseCase
import planday.feature.feature_transactions.R
import planday.ui.components.theming.colors.ComposeColor
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.capitalize
import planday.util.extensions.extensions.formatWithPattern
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.extensions.extensions.toFormattedTime
import java.net.UnknownHostException

/**
 * The screen state is read through state and written through mutableState, and one-off events go
 * out on eventFlow. None of these is declared in this class, so they come from the delegated
 * HasViewStateImpl and HasEventsImpl.
 */
class HandoverOverviewViewModel(
    getOnRequestHandoverClickedListenerUseCase: GetOnRequestHandoverClickedListenerUseCase,
    getOnResultOverviewDataChangedListenerUseCase: GetOnResultHandoverOverviewDataChangedListenerUseCase,
    private val handoverShiftTransactionUseCase: HandoverShiftTransactionUseCase,
    private val goBackWithDataUseCase: GoBackWithDataUseCase
) : ViewModel(),
    HasViewState<HandoverOverviewViewState> by HasViewStateImpl(
        HandoverOverviewViewState()
    ),
    HasEvents<HandoverOverviewViewModel.HandoverOverviewViewModelEvents> by HasEventsImpl() {

    /**
     * Both collectors start when the view model is built and stop when viewModelScope is
     * cancelled. No other code here starts or restarts them.
     */
    init {
        getOnResultOverviewDataChangedListenerUseCase.shiftTransactionFlow.handoverResult
            .onEach(::updateViewState)
            .launchIn(viewModelScope)

        getOnRequestHandoverClickedListenerUseCase.shiftTransactionFlow.requestHandover
            .onEach {
                // Each request launches its own coroutine, so the collector keeps receiving while
                // a handover call is running. Two quick requests can therefore run two calls at
                // the same time.
                viewModelScope.launch {
                    // runCatching turns a thrown exception into a failure result, so it reaches
                    // onFailure as an event instead of ending the coroutine with an error.
                    runCatching {
                        handoverShiftTransactionUseCase.handoverShift(
                            state.value.shiftId,
                            state.value.colleagueId
                        )
                    }
                        .onSuccess {
                            // The value passed back is the one returned by handoverShift,
                            // unchanged.
                            goBackWithDataUseCase.goBackWithData(it)
                        }
                        .onFailure {
                            // UnknownHostException means a host name could not be resolved, which
                            // typically happens with no network, so it maps to the connection
                            // error event. Every other failure maps to the generic request error.
                            when (it) {
                                is UnknownHostException -> eventFlow.emit(HandoverOverviewViewModelEvents.OnInternetConnectionError)
                                else -> eventFlow.emit(HandoverOverviewViewModelEvents.OnHandoverRequestError)
                            }
                        }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Fields not named in copy keep their current values; every listed field is replaced by the
     * latest result. A later result fully overwrites an earlier one, with no merging.
     */
    private fun updateViewState(handoverResultEntity: HandoverResultEntity) {
        viewModelScope.launch {
            val shiftData = handoverResultEntity.selectedHandoverShiftEntity
            val colleagueData = handoverResultEntity.selectedHandoverColleagueEntity

            // Inside with(shiftData), unqualified names such as startDate and shiftTypeColor refer
            // to the shift entity, while colleague fields are read through colleagueData
            // explicitly.
            with(shiftData) {
                mutableState.value = mutableState.value.copy(
                    shiftId = shiftId,
                    fullName = fullName,
                    initials = initials,
                    avatarUrl = avatarUrl,
                    month = startDate.formatWithPattern(OutputDatePattern.MONTH).capitalize(),
                    dayOfMonth = startDate.formatWithPattern(OutputDatePattern.DATE),
                    dayOfWeek = startDate.formatWithPattern(OutputDatePattern.WEEK_DAY).uppercase(),
                    startTime = startTime?.toFormattedTime(),
                    endTime = endTime?.toFormattedTime(),
                    groupName = groupName.orEmpty(),
                    positionName = positionName,
                    department = departmentName,
                    shiftTypeName = shiftTypeName,
                    shiftTypeColor = ComposeColor.Hex(shiftTypeColor),
                    colleagueId = colleagueData.colleagueId,
                    colleagueFullName = colleagueData.colleagueFullName,
                    colleagueInitials = colleagueData.colleagueInitials,
                    colleagueAvatarUrl = colleagueData.colleagueAvatarUrl,
                    timeSpanAccessibilityString = PDStringBuilder().apply {
                        // When both times are null, a single phrase says start and end are
                        // missing. Otherwise each time adds either its formatted value or its own
                        // missing phrase. For example, a 09:00 start with no end yields the
                        // starting-at phrase with 09:00, then the missing-end phrase.
                        if (startTime == null && endTime == null) {
                            addQuantity(
                                R.string.Schedule_ShiftDetails_AccessibilityLabel_MissingStartEndTime,
                                false
                            )
                        } else {
                            // The elvis branch runs only when startTime is null, because
                            // addFormatted's result is not used as the expression value here.
                            startTime?.let {
                                addFormatted(
                                    R.string.Schedule_ShiftDetails_AccessibilityLabel_StartingAt,
                                    it.toFormattedTime()
                                )
                            } ?: addQuantity(R.string.Schedule_ShiftDetails_AccessibilityLabel_MissingStartTime, false)

                            endTime?.let {
                                addFormatted(
                                    R.string.Schedule_ShiftDetails_AccessibilityLabel_EndingAt,
                                    it.toFormattedTime()
                                )
                            } ?: addQuantity(
                                R.string.Schedule_ShiftDetails_AccessibilityLabel_MissingEndTime,
                                false
                            )
                        }
                    },
                    dateAccessibilityString = PDString(
                        startDate.formatWithSkeleton(DateSkeletonPattern.DATE_GENERIC)
                    ),
                    colleagueAccessibilityString = PDString(
                        R.string.Schedule_ShiftSwap_AccessibilityLabel_HandOverTo,
                        colleagueData.colleagueFullName
                    ),
                    yourShiftAccessibilityString = PDString(R.string.Schedule_ShiftDetailsTitle)
                )
            }
        }
    }

    /**
     * These events are emitted on eventFlow only from the request failure path. They are objects
     * because they carry no data.
     */
    sealed class HandoverOverviewViewModelEvents : BaseEvent {
        object OnHandoverRequestError : HandoverOverviewViewModelEvents()
        object OnInternetConnectionError : HandoverOverviewViewModelEvents()
    }
}
