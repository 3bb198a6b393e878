/*
 * Drives the screen that lists the chosen colleague's shifts that can be swapped for the shift
 * given by shiftId. Each time the shared swap flow reports a different colleague, the state stores
 * that colleague and loadShifts fetches their shifts, first checking the network and cancelling
 * any earlier fetch. Results become display and accessibility strings, and failures switch to a
 * network or a generic full-screen error. Tapping a shift marks only that shift as selected and
 * pushes its details back into the shared flow for the other swap steps.
 */
package planday.feature.transactions.swap.shifts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.shiftrequests.entities.SelectedSwapColleagueShiftEntity
import planday.domain.shiftrequests.usecases.GetOnSwapColleagueSelectedListenerUseCase
import planday.domain.shiftrequests.usecases.GetShiftsAvailableForSwapUseCase
import planday.domain.shiftrequests.usecases.OnSwapShiftSelectedUseCase
import planday.feature.transactions.swap.container.viewmodel.TransactionColleagueViewState
import planday.feature.feature_transactions.R
import planday.ui.components.theming.colors.ComposeColor
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.extensions.formatWithPattern
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.extensions.extensions.toFormattedTime

class SwapShiftListViewModel(
    private val shiftId: Long,
    private val getShiftsAvailableForSwapUseCase: GetShiftsAvailableForSwapUseCase,
    getOnResultSwapColleagueDataChangedUseCase: GetOnSwapColleagueSelectedListenerUseCase,
    private val onSwapShiftSelectedUseCase: OnSwapShiftSelectedUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
) : ViewModel(), HasViewState<SwapTransactionShiftListViewState> by HasViewStateImpl(SwapTransactionShiftListViewState()) {

    // The request in flight. A new load cancels it, so an older answer can't overwrite a newer one.
    private var loadShiftsJob: Job? = null

    /**
     * Starts from a default state and tries a first load, but loadShifts does nothing until a
     * colleague id other than -1 is in the state.
     */
    init {
        mutableState.value = SwapTransactionShiftListViewState()
        loadShifts()

        // Listens for the colleague chosen elsewhere in the swap. The collection runs in
        // viewModelScope, so it stops when the view model is cleared, and null emissions are
        // ignored.
        getOnResultSwapColleagueDataChangedUseCase
            .shiftTransactionFlow
            .selectedColleague
            .onEach {
                if (it != null) {
                    // This is read before the copy below, so the comparison sees the previous
                    // colleague: picking 7 and then 7 again keeps the list, while picking 7 and
                    // then 9 reloads it.
                    val lastSelectedColleauge = viewState.value.selectedColleague.id
                    val currentState = viewState.value
                    // The state must be written before loadShifts runs, because loadShifts reads
                    // the colleague id from the state and not from this emission.
                    mutableState.value = currentState.copy(
                        selectedColleague = TransactionColleagueViewState(
                            id = it.colleagueId,
                            fullName = it.colleagueFullName,
                            initials = it.colleagueInitials,
                            avatarUrl = it.colleagueAvatarUrl
                        )
                    )
                    // Only reload when another colleague has been picked
                    if (lastSelectedColleauge != it.colleagueId) loadShifts()
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loads the shifts of the selected colleague again.
     */
    fun refreshShifts() {
        // Goes through the same guards as the first load, so it does nothing while no colleague is
        // set and shows the network error when offline.
        loadShifts()
    }

    /**
     * Marks the tapped shift as the only selected one and shares it with the other swap steps.
     */
    fun onSelectShift(shift: TransactionShiftViewState) {
        // Selection is exclusive: with shifts 1, 2 and 3 and a tap on 2, only 2 ends up selected,
        // even if 1 was selected before. Matching is by id, so a shift that is no longer in the
        // list selects nothing.
        mutableState.value = viewState.value.copy(
            listOfShifts = viewState.value.listOfShifts.map { it.copy(isSelected = it.id == shift.id) }
        )
        // Only a Hex shift type color is forwarded, and any other ComposeColor becomes null.
        // Shifts built by loadShifts always use Hex, though its color may itself be null.
        onSwapShiftSelectedUseCase.shiftTransactionFlow.selectColleagueShift(
            SelectedSwapColleagueShiftEntity(
                colleagueShiftId = shift.id,
                colleagueMonth = shift.month,
                colleagueDayOfMonth = shift.dayOfMonth,
                colleagueDayOfWeek = shift.dayOfWeek,
                colleagueInterval = shift.interval,
                colleagueGroupName = shift.group,
                colleaguePositionName = shift.position,
                colleagueDepartmentName = shift.department,
                colleagueShiftTypeColor = (shift.shiftTypeColor as? ComposeColor.Hex)?.color,
                colleagueShiftTypeName = shift.shiftType
            )
        )
    }

    /**
     * Builds the list state for the colleague currently held in the view state, so callers don't
     * pass an id.
     */
    private fun loadShifts() {
        val colleaguedId = viewState.value.selectedColleague.id
        // -1 means no colleague has been chosen. In that case the state is left untouched and
        // nothing is fetched.
        if (colleaguedId != -1L) {
            val currentState = viewState.value
            // Clears both error flags and hides the list up front, so a retry from an error screen
            // shows only the loading state.
            mutableState.value = currentState.copy(
                isLoading = true,
                isFullScreenError = false,
                isFullScreenNetworkError = false,
                showShiftList = false
            )
            // Checks for an offline device before any request starts. The else branch shows the
            // network error without calling the use case.
            if (isNetworkAvailableUseCase.execute()) {
                loadShiftsJob?.cancel()
                // runCatching also catches the CancellationException of this coroutine, which is
                // why onFailure filters it out below.
                loadShiftsJob = viewModelScope.launch {
                    runCatching {
                        // Reads the id from the state again inside the coroutine, instead of
                        // reusing the value checked above.
                        getShiftsAvailableForSwapUseCase.execute(shiftId, viewState.value.selectedColleague.id)
                    }.onSuccess { shifts ->
                        val newState = viewState.value
                        // Starts from the state as it is when the result arrives, not the one
                        // captured before the request, so a selection made during the request is
                        // kept. The trailing copy sets the empty and list flags: zero shifts give
                        // isEmptyScreen true and showShiftList false, and three shifts give the
                        // reverse.
                        mutableState.value = newState.copy(
                            isLoading = false,
                            listOfShifts = shifts.map {
                                val startTime = it.startTime
                                val endTime = it.endTime
                                val functionName = it.functionName
                                val departmentName = it.departmentName
                                val shiftTypeName = it.shiftType?.typeName
                                // Each shift starts unselected. The visible subtext joins group
                                // and department, so "Bar" and "Kitchen" give "Bar, Kitchen", and
                                // a missing group gives just the department.
                                TransactionShiftViewState(
                                    id = it.id,
                                    interval = TimeFormatter.formatRange(startTime, endTime),
                                    shiftListItemSubtext = (functionName?.plus(", ") ?: "") + departmentName,
                                    group = functionName,
                                    department = departmentName,
                                    position = it.positionName,
                                    month = it.date.formatWithPattern(OutputDatePattern.MONTH),
                                    dayOfMonth = it.date.formatWithPattern(OutputDatePattern.DATE),
                                    dayOfWeek = it.date.formatWithPattern(OutputDatePattern.WEEK_DAY),
                                    shiftTypeColor = ComposeColor
                                        .Hex(it.shiftType?.typeColor),
                                    shiftType = it.shiftType?.typeName,
                                    isSelected = false,
                                    hasShiftType = it.shiftType != null,
                                    accessibilityStringForDate = PDString(
                                        it.date.formatWithSkeleton(DateSkeletonPattern.DATE_GENERIC)
                                    ),
                                    accessibilityStringForTimeSpan = PDStringBuilder().apply {
                                        // With both times present, the label reads as a start
                                        // followed by an end. If one time is missing, that side
                                        // uses its own missing label, so a known start with no end
                                        // gives the starting-at text followed by the missing-end
                                        // text. If both are missing, a single combined label is
                                        // used.
                                        if (
                                            startTime != null ||
                                            endTime != null
                                        ) {
                                            if (startTime != null) {
                                                addFormatted(
                                                    R.string.Schedule_ShiftDetails_AccessibilityLabel_StartingAt,
                                                    startTime.toFormattedTime()
                                                )
                                            } else {
                                                addQuantity(
                                                    R.string.Schedule_ShiftDetails_AccessibilityLabel_MissingStartTime,
                                                    false
                                                )
                                            }

                                            if (endTime != null) {
                                                addFormatted(
                                                    R.string.Schedule_ShiftDetails_AccessibilityLabel_EndingAt,
                                                    endTime.toFormattedTime()
                                                )
                                            } else {
                                                addQuantity(
                                                    R.string.Schedule_ShiftDetails_AccessibilityLabel_MissingEndTime,
                                                    false
                                                )
                                            }
                                        } else {
                                            addQuantity(
                                                R.string.Schedule_ShiftDetails_AccessibilityLabel_MissingStartEndTime,
                                                false
                                            )
                                        }
                                    },
                                    accessibilityStringForShiftSubText = PDStringBuilder().apply {
                                        // Each present field adds its label, a space, the value
                                        // and a period, in the order group, department, shift
                                        // type. An absent field adds nothing for that part.
                                        if (functionName != null) {
                                            addQuantity(R.string.EmployeeGroupLong, false)
                                            addString(" ")
                                            addString(functionName)
                                            addString(".")
                                        }

                                        if (departmentName != null) {
                                            addQuantity(R.string.Department, false)
                                            addString(" ")
                                            addString(departmentName)
                                            addString(".")
                                        }

                                        if (shiftTypeName != null) {
                                            addQuantity(R.string.CommonTerms_ShiftType, false)
                                            addString(" ")
                                            addString(shiftTypeName)
                                            addString(".")
                                        }
                                    }
                                )
                            }
                        ).copy(
                            isLoading = false,
                            isEmptyScreen = shifts.isEmpty(),
                            showShiftList = shifts.isNotEmpty()
                        )
                    }.onFailure { ex ->
                        // A cancelled load was replaced by a newer one, which writes the state.
                        if (ex is CancellationException) return@onFailure
                        // An UnknownHostException counts as a network problem and gets the network
                        // error screen, while every other failure gets the generic one. The list
                        // stays hidden because showShiftList was set to false before the request.
                        mutableState.value = when (ex) {
                            is UnknownHostException -> {
                                viewState.value.copy(
                                    isLoading = false,
                                    isFullScreenNetworkError = true
                                )
                            }
                            else -> {
                                viewState.value.copy(
                                    isLoading = false,
                                    isFullScreenError = true
                                )
                            }
                        }
                    }
                }
            } else {
                // Loading stops and the network error screen shows. The list was already hidden
                // when loading began.
                mutableState.value = viewState
                    .value.copy(isLoading = false, isFullScreenNetworkError = true)
            }
        }
    }

}
