/*
 * Drives the screen for a pending shift swap request and its cancellation. The full view state is
 * built once in the constructor from the swap shift details. After that, only the
 * cancel-confirmation handler changes it. State and events come from the delegated
 * HasViewStateImpl and HasEventsImpl, written through mutableState and emitEvent. Cancelling
 * checks connectivity first, then runs the cancel use case in viewModelScope. On success it
 * navigates back with the response. On failure it restores the non-loading state and emits an
 * error event.
 */
package planday.feature.feature_shifts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import kotlinx.coroutines.launch
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobile_schedule.entities.SwapShiftDetailsEntity
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.domain.shiftrequests.usecases.CancelSwapRequestUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.ui.components.theming.colors.ComposeColor
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.extensions.extensions.toFormattedTime

/**
 * If the entity has no date, month, day, weekday and accessibility date all become empty strings,
 * while missing start or end times stay null. Both flags start false.
 */
class SwapRequestedViewModel(
    private val swapRequestId: Long,
    swapShiftDetailsEntity: SwapShiftDetailsEntity,
    internal val navigationPath: List<NavigationPath>,
    private val cancelSwapRequestUseCase: CancelSwapRequestUseCase,
    internal val goToShiftDetailsUseCase: GoToShiftDetailsUseCase,
    internal val goBackUseCase: GoBackUseCase,
    private val goBackWithDataUseCase: GoBackWithDataUseCase,
    internal val logAnalyticsEventUseCase: LogFirebaseAnalyticsEventUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    internal val trackActivityEventUseCase: TrackActivityEventUseCase,
) : ViewModel(),
    HasViewState<SwapRequestedViewState> by HasViewStateImpl(
        SwapRequestedViewState(
            shiftId = swapShiftDetailsEntity.shiftId,
            initials = swapShiftDetailsEntity.initials,
            shiftTypeName = swapShiftDetailsEntity.shiftTypeName,
            avatarUrl = swapShiftDetailsEntity.avatarUrl,
            month = swapShiftDetailsEntity.date?.formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_MONTH).orEmpty(),
            dayOfMonth = swapShiftDetailsEntity.date?.formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_DAY).orEmpty(),
            dayOfWeek = swapShiftDetailsEntity.date?.formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_DAYOFWEEK).orEmpty(),
            dateAccessibilityString = swapShiftDetailsEntity.date?.formatWithSkeleton(DateSkeletonPattern.DATE_GENERIC).orEmpty(),
            startTime = swapShiftDetailsEntity.startTime?.toFormattedTime(),
            endTime = swapShiftDetailsEntity.endTime?.toFormattedTime(),
            shiftTypeColor = ComposeColor.Hex(swapShiftDetailsEntity.shiftTypeColor),
            positionName = swapShiftDetailsEntity.positionName,
            department = swapShiftDetailsEntity.departmentName,
            employeeFullName = swapShiftDetailsEntity.getFullName(),
            groupName = swapShiftDetailsEntity.groupName,
            isCancelSwapLoading = false,
            isCancelSwapShiftDialogShowing = false
        )
    ),
    HasEvents<SwapRequestedViewModel.SwapRequestedViewModelEvents> by HasEventsImpl() {

    /**
     * Cancels the swap request. Shows the loading state while running and reports a missing
     * connection or a failed cancellation as events.
     */
    fun onCancelSwapShiftDialogConfirmationClicked() {
        // The confirmation tap is logged before any check, so it is recorded even when offline.
        logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.ShiftDetails.ShiftTransactionsCancelSwapConfirmationTapped.event)
        // Hiding the dialog and showing the spinner happen in one copy, so observers get a single
        // state update rather than two.
        mutableState.value = mutableState.value.copy(
            isCancelSwapLoading = true,
            isCancelSwapShiftDialogShowing = false
        )
        // The connectivity check runs before any coroutine starts, so no cancel request is sent
        // while offline.
        if (!isNetworkAvailableUseCase.execute()) {
            // The dialog stays hidden here; only the spinner is turned off before the error event.
            mutableState.value = mutableState.value.copy(isCancelSwapLoading = false)
            emitEvent(SwapRequestedViewModelEvents.OnInternetConnectionError)
            return
        }
        // The request runs in viewModelScope, so it stops if the ViewModel is cleared before it
        // completes.
        viewModelScope.launch {
            // An exception from the use case goes to onFailure instead of escaping the coroutine.
            runCatching {
                cancelSwapRequestUseCase.cancelSwapRequest(swapRequestId)
            }.onSuccess { response ->
                goBackWithDataUseCase.goBackWithData(response)
            }.onFailure {
                // The loading flag is cleared only on failure; on success it stays set while the
                // screen navigates back.
                mutableState.value = mutableState.value.copy(isCancelSwapLoading = false)
                emitEvent(SwapRequestedViewModelEvents.OnCancelSwapError)
            }
        }
    }

    // The events carry no data; the screen tells them apart by type alone.
    sealed class SwapRequestedViewModelEvents {
        object OnInternetConnectionError : SwapRequestedViewModelEvents()
        object OnCancelSwapError : SwapRequestedViewModelEvents()
    }
}
