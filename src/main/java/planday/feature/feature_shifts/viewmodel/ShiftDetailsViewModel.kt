/*
 * Backs the shift details screen: on creation it loads the shift's details, and it later pages in
 * the colleagues at work, runs sell, request and cancel transactions on the shift, toggles dialogs
 * and the FAB menu, and opens other screens. Every handler updates one view state by copying it
 * with the changed flags, and one-off failures go out as events. Transaction flows run in order: a
 * FAB item or cancel button opens a dialog, its confirm handler logs analytics, checks the network
 * and calls runTransaction, and a success reloads the details. The handover and swap flows read
 * shiftDetails, which the details fetch stores, while colleague paging keeps pageEntity and
 * collectedEntries across calls.
 */
package planday.feature.feature_shifts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import kotlinx.coroutines.launch
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.general.entities.PageEntity
import planday.domain.general.usecases.GetPageUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.GoToPersonalApprovalUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.messages.usecases.GoToComposeMessageWithRecipient
import planday.domain.mobile_schedule.entities.ColleagueEntity
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.domain.mobile_schedule.entities.ShiftDetailsEntity
import planday.domain.mobile_schedule.entities.ShiftTransactionTypeEntity
import planday.domain.messages.entities.MessageRecipientEntity
import planday.domain.messages.entities.RecipientType
import planday.domain.shiftrequests.entities.SelectedHandoverShiftEntity
import planday.domain.shiftrequests.entities.SelectedSwapShiftEntity
import planday.feature.feature_shifts.view.ShiftDetailsFabAction
import planday.domain.mobile_schedule.usecases.GetColleaguesAtWorkUseCase
import planday.domain.mobile_schedule.usecases.GetShiftDetailsUseCase
import planday.domain.mobile_schedule.usecases.IsShiftBreakPreferenceExpandedUseCase
import planday.domain.mobile_schedule.usecases.SetShiftBreakPreferenceExpandedUseCase
import planday.domain.shiftrequests.usecases.CancelHandoverRequestUseCase
import planday.domain.shiftrequests.usecases.CancelRequestShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.CancelSellShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.CancelSwapRequestUseCase
import planday.domain.shiftrequests.usecases.GoToHandoverTransactionUseCase
import planday.domain.shiftrequests.usecases.GoToSwapTransactionUseCase
import planday.domain.shiftrequests.usecases.RequestShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.SellShiftTransactionUseCase
import planday.feature.feature_shifts.usecase.GoToSwapRequestedUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.ShiftDetailsViewEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

/**
 * Every transaction, colleague query and handover or swap entity uses the same shiftId passed
 * here. The initial view state is built from shiftAssignmentType, and the view state and events
 * are delegated to their Impl helpers.
 */
class ShiftDetailsViewModel(
    internal val shiftId: Long,
    internal var shiftAssignmentType: ShiftAssignmentTypeEntity,
    internal val navigationPath: List<NavigationPath>,
    internal val getShiftDetailsUseCase: GetShiftDetailsUseCase,
    private val sellShiftUseCase: SellShiftTransactionUseCase,
    internal val cancelSwapRequestUseCase: CancelSwapRequestUseCase,
    internal val cancelHandoverRequestUseCase: CancelHandoverRequestUseCase,
    private val cancelSellShiftUseCase: CancelSellShiftTransactionUseCase,
    private val requestShiftUseCase: RequestShiftTransactionUseCase,
    private val cancelRequestShiftUseCase: CancelRequestShiftTransactionUseCase,
    internal val getColleaguesAtWorkUseCase: GetColleaguesAtWorkUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val goToHandoverTransactionUseCase: GoToHandoverTransactionUseCase,
    private val goToSwapTransactionUseCase: GoToSwapTransactionUseCase,
    private val goToComposeMessageWithRecipient: GoToComposeMessageWithRecipient,
    internal val goToPersonalRequestsUseCase: GoToPersonalApprovalUseCase,
    private val goToSwapRequestedUseCase: GoToSwapRequestedUseCase,
    internal val getPageUseCase: GetPageUseCase,
    private val goBackWithDataUseCase: GoBackWithDataUseCase,
    private val logAnalyticsEventUseCase: LogFirebaseAnalyticsEventUseCase,
    internal val isShiftBreakPreferenceExpandedUseCase: IsShiftBreakPreferenceExpandedUseCase,
    private val setShiftBreakPreferenceExpandedUseCase: SetShiftBreakPreferenceExpandedUseCase,
    internal val getPDFormattedTimeUseCase: GetPDFormattedTimeUseCase,
    internal val trackActivityEventUseCase: TrackActivityEventUseCase
) : ViewModel(), HasViewState<ShiftDetailsViewState> by HasViewStateImpl(
    ShiftDetailsViewState().withShiftAssignmentType(shiftAssignmentType),
), HasEvents<ShiftDetailsViewModel.ShiftDetailsViewModelEvents> by HasEventsImpl<ShiftDetailsViewModel.ShiftDetailsViewModelEvents>() {

    // Stays null until the details fetch stores them, and the handover and swap FAB actions do
    // nothing while it is null.
    internal var shiftDetails: ShiftDetailsEntity? = null
    // Only set to true after a details fetch coroutine finishes; an offline attempt leaves it
    // unchanged.
    internal var isDetailsLoaded: Boolean = false
    // The next page of colleagues to ask for. It only moves forward after a successful, non-null
    // response, so failed or empty loads repeat the same page.
    internal var pageEntity = PageEntity(13, 40L)
    // Holds every colleague loaded so far across all pages; only its ColleagueEntity items reach
    // the view state.
    internal val collectedEntries = ArrayList<Any>()

    // Kotlin runs initializers and init blocks in source order, so the fields above are set before
    // this first fetch starts.
    init {
        fetchShiftDetails()
    }

    // Call it once per page; the trailing loading row replaces any earlier failure row until the
    // result arrives.
    fun fetchColleaguesAtWork() {
        viewState.mutableState.value = viewState.state.value.copy(
            showColleaguesAtWorkLoadingAsLastItem = true,
            showColleaguesAtWorkLoadingFailedAsLastItem = false
        )
        viewModelScope.launch {
            // Loads the next page of colleagues and appends it to those collected so far. A
            // failure keeps the list and pageEntity, so a retry asks for the same page again.
            runCatching {
                // The page's offset and limit are Long values and are narrowed to Int for the use
                // case.
                getColleaguesAtWorkUseCase.execute(shiftId, pageEntity.offset.toInt(), pageEntity.limit.toInt())
            }.onSuccess { colleaguesAtWork ->
                colleaguesAtWork?.let {
                    collectedEntries.addAll(it.colleagues)
                    // The next page is worked out from the current one and the server's total, so
                    // paging can stop once the total is reached.
                    pageEntity = getPageUseCase.getNextPage(pageEntity, it.paging.total)
                }
                // Runs on a null result too; in that case the loading row is cleared and the list
                // is rebuilt from the entries already collected, with no failure row.
                viewState.mutableState.value = viewState.state.value.copy(
                    showColleaguesAtWorkLoadingAsLastItem = false,
                    colleaguesAtWork = collectedEntries.filterIsInstance<ColleagueEntity>().toColleagueAtWorkViewStates()
                )
            }.onFailure {
                // The loading row turns into a failure row, and calling fetchColleaguesAtWork
                // again clears it and retries the same page.
                viewState.mutableState.value = viewState.state.value.copy(
                    showColleaguesAtWorkLoadingAsLastItem = false,
                    showColleaguesAtWorkLoadingFailedAsLastItem = true
                )
            }
        }
    }

    // Used on init, on try again and after every successful transaction. It clears both
    // full-screen errors and shows the blocking loader before the network check.
    fun fetchShiftDetails() {
        viewState.mutableState.value = viewState.state.value.copy(
            isLoadingBlocking = true,
            isFullScreenErrorShowing = false,
            isFullScreenInternetConnectionErrorShowing = false
        )
        // When offline, no coroutine starts: the loader is hidden and the connection error screen
        // takes its place.
        if (!isNetworkAvailableUseCase.execute()) {
            viewState.mutableState.value =
                viewState.state.value.copy(isLoadingBlocking = false, isFullScreenInternetConnectionErrorShowing = true)
            return
        }
        viewModelScope.launch {
            // Fetches the details, fills the view state from them (or shows the error) and stores
            // them; the loading flag is cleared there.
            FetchShiftDetailsCoroutine(this@ShiftDetailsViewModel)(this)
            // Set once the fetch call returns, whatever it showed, so it marks an attempt that ran
            // rather than a successful load.
            isDetailsLoaded = true
        }
    }

    // Analytics are logged before the network check, so the tap counts even when the cancel never
    // reaches the server.
    fun onCancelHandoverDialogConfirmClicked() {
        logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.ShiftDetails.ShiftTransactionsCancelHandOverConfirmationTapped.event)
        viewState.mutableState.value = viewState.state.value.copy(
            isCancelHandoverDialogShowing = false,
            isCancelHandoverLoading = true
        )

        // When offline, the loader is cleared and the same cancel-handover error is sent as for a
        // failed request.
        if (!isNetworkAvailableUseCase.execute()) {
            viewState.mutableState.value = viewState.state.value.copy(
                isCancelHandoverLoading = false
            )
            // The event is sent from a coroutine, which is how this handler and the request and
            // sell handlers emit it.
            viewModelScope.launch {
                ShiftDetailsViewModelEvents.OnCancelHandoverError.emitEvent()
            }
            return
        }
        viewModelScope.launch {
            // The handover is cancelled by the constructor's shiftId.
            shiftId.let { swapId ->
                runTransaction({ cancelHandoverRequestUseCase.cancelHandoverRequest(swapId) }, { copy(isCancelHandoverLoading = false) }, ShiftDetailsViewModelEvents.OnCancelHandoverError)
            }
        }
    }

    // Same flow as the handover cancel, with the swap's own dialog and loading flags.
    fun onCancelSwapShiftDialogConfirmationClicked() {
        logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.ShiftDetails.ShiftTransactionsCancelSwapConfirmationTapped.event)
        viewState.mutableState.value = viewState.state.value.copy(
            isCancelSwapDialogShowing = false,
            isCancelSwapLoading = true
        )

        // Unlike the other confirm handlers, being offline here sends the generic connection error
        // event instead of OnCancelSwapError, and it is sent without launching a coroutine.
        if (!isNetworkAvailableUseCase.execute()) {
            viewState.mutableState.value = viewState.state.value.copy(
                isCancelSwapLoading = false
            )
            ShiftDetailsViewModelEvents.OnInternetConnectionError.emitEvent()
            return
        }
        viewModelScope.launch {
            shiftId.let { swapId -> runTransaction({ cancelSwapRequestUseCase.cancelSwapRequest(swapId) }, { copy(isCancelSwapLoading = false) }, ShiftDetailsViewModelEvents.OnCancelSwapError) }
        }
    }

    // Cancels this shift's open-shift request: it hides the confirm dialog, shows its own loader,
    // then runs through runTransaction.
    fun onConfirmCancelRequestShiftClicked() {
        logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.ShiftDetails.ShiftTransactionsCancelOpenShiftRequestConfirmationTapped.event)
        viewState.mutableState.value = viewState.state.value.copy(
            isCancelRequestShiftLoading = true,
            isCancelRequestShiftDialogShowing = false
        )

        if (!isNetworkAvailableUseCase.execute()) {
            viewState.mutableState.value = viewState.state.value.copy(
                isCancelRequestShiftLoading = false
            )
            viewModelScope.launch {
                ShiftDetailsViewModelEvents.OnCancelRequestShiftError.emitEvent()
            }
            return
        }
        viewModelScope.launch {
            shiftId.let { requestId -> runTransaction({ cancelRequestShiftUseCase.execute(requestId) }, { copy(isCancelRequestShiftLoading = false) }, ShiftDetailsViewModelEvents.OnCancelRequestShiftError) }
        }
    }

    // Cancels the sale of this shift; the failure event is OnCancelSaleError both when offline and
    // when the call fails.
    fun onConfirmCancelSellClicked() {
        logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.ShiftDetails.ShiftTransactionsCancelSaleConfirmationTapped.event)
        viewState.mutableState.value = viewState.state.value.copy(
            isCancelSellShiftDialogShowing = false,
            isCancelSaleLoading = true
        )

        if (!isNetworkAvailableUseCase.execute()) {
            viewState.mutableState.value = viewState.state.value.copy(
                isCancelSaleLoading = false
            )
            viewModelScope.launch {
                ShiftDetailsViewModelEvents.OnCancelSaleError.emitEvent()
            }
            return
        }
        viewModelScope.launch {
            shiftId.let { shiftId ->
                runTransaction({ cancelSellShiftUseCase.execute(shiftId) }, { copy(isCancelSaleLoading = false) }, ShiftDetailsViewModelEvents.OnCancelSaleError)
            }
        }
    }

    // navigationPath plus ShiftDetails makes a new list, so the constructor's path stays as it
    // was; for a path [A] the next screen receives [A, ShiftDetails].
    fun onGoToRequestsClicked() {
        viewModelScope.launch {
            goToPersonalRequestsUseCase.openPersonalApproval((navigationPath + NavigationPath.ShiftDetails).toTypedArray())
        }
    }

    // Request and sell both use isLoadingWithContent, so the content stays visible under the
    // loader, unlike the blocking loader of a details fetch.
    fun onRequestShiftDialogConfirmationClicked() {
        logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.ShiftDetails.ShiftTransactionsRequestOpenShiftConfirmationTapped.event)
        val requestOpenShift = ShiftDetailsViewEvents.OpenShiftRequest(
            ArrayList(navigationPath + NavigationPath.ShiftDetails)
        )
        // The open-shift request is tracked with the extended path before the network check, so it
        // is recorded even when offline.
        trackActivityEventUseCase.trackEvent(requestOpenShift)
        viewState.mutableState.value = viewState.state.value.copy(
            isLoadingWithContent = true,
            isRequestShiftDialogShowing = false
        )

        // When offline, the loader is cleared and OnRequestShiftError is sent, the same event as a
        // failed request.
        if (!isNetworkAvailableUseCase.execute()) {
            viewState.mutableState.value = viewState.state.value.copy(
                isLoadingWithContent = false
            )
            viewModelScope.launch { ShiftDetailsViewModelEvents.OnRequestShiftError.emitEvent() }
            return
        }
        viewModelScope.launch {
            shiftId.let { availabilityId ->
                runTransaction({ requestShiftUseCase.requestShift(availabilityId) }, { copy(isLoadingWithContent = false) }, ShiftDetailsViewModelEvents.OnRequestShiftError)
            }
        }
    }

    // Puts this shift up for sale after the confirm dialog, following the same flow as the request
    // handler.
    fun onSellShiftDialogConfirmationClicked() {
        logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.ShiftDetails.ShiftTransactionsSellShiftConfirmationTapped.event)
        viewState.mutableState.value = viewState.state.value.copy(
            isLoadingWithContent = true,
            isSellShiftDialogShowing = false
        )

        if (!isNetworkAvailableUseCase.execute()) {
            viewState.mutableState.value = viewState.state.value.copy(
                isLoadingWithContent = false
            )
            viewModelScope.launch { ShiftDetailsViewModelEvents.OnSellShiftError.emitEvent() }
            return
        }
        viewModelScope.launch {
            shiftId.let { shiftId ->
                runTransaction({ sellShiftUseCase.sellShift(shiftId) }, { copy(isLoadingWithContent = false) }, ShiftDetailsViewModelEvents.OnSellShiftError)
            }
        }
    }

    /**
     * Runs one shift transaction (sell, request or a cancel). Its loading flag is cleared either
     * way; on success the details are fetched again so the screen shows the shift's new state, on
     * failure the transaction's error event is sent.
     */
    private suspend fun runTransaction(
        call: suspend () -> Any?,
        clearLoading: ShiftDetailsViewState.() -> ShiftDetailsViewState,
        errorEvent: ShiftDetailsViewModelEvents,
    ) {
        // The call's return value is dropped; only whether it threw decides what happens next.
        val result = runCatching { call() }
        // The loading flag is cleared before the reload starts, so a success moves straight from
        // this loader to the blocking loader of fetchShiftDetails.
        viewState.mutableState.value = viewState.state.value.clearLoading()
        // A success reloads through the network check again; if the connection drops in between,
        // the connection error screen is shown even though the transaction went through.
        if (result.isSuccess) fetchShiftDetails() else errorEvent.emitEvent()
    }

    // No data is handed back to the screen below.
    fun onBackPressed() {
        goBackWithDataUseCase.goBackWithData(null)
    }

    // Retries the full details load, clearing whichever full-screen error is showing.
    fun onTryAgainClicked() {
        fetchShiftDetails()
    }

    // The FAB menu is open exactly while the scrim shows; tapping the scrim closes both.
    fun onFabClicked(isExpanded: Boolean) {
        // isExpanded comes from the FAB itself, so the scrim follows whatever state the FAB
        // reports.
        viewState.mutableState.value = viewState.state.value.copy(isScrimVisible = isExpanded)
    }

    fun onScrimClicked() {
        viewState.mutableState.value = viewState.state.value.copy(isScrimVisible = false)
    }

    // Sell and request open the confirmation dialog first; handover and swap open their flows
    // with the shift as the details describe it. The menu closes in every case.
    fun onFabItemClicked(action: ShiftDetailsFabAction) {
        // The menu is closed before the action is handled, so it also closes when the handover or
        // swap branch returns early.
        viewState.mutableState.value = viewState.state.value.copy(isScrimVisible = false)
        when (action.type) {
            // The sale does not start here; onSellShiftDialogConfirmationClicked runs it once the
            // user confirms.
            ShiftTransactionTypeEntity.SELL ->
                viewState.mutableState.value = viewState.state.value.copy(isSellShiftDialogShowing = true)
            ShiftTransactionTypeEntity.REQUEST_OPEN_SHIFT ->
                viewState.mutableState.value = viewState.state.value.copy(isRequestShiftDialogShowing = true)
            // If the details have no employee, the name and initials are sent as empty strings and
            // the avatar as null.
            ShiftTransactionTypeEntity.HANDOVER -> {
                // If the details have not loaded yet, or have no shift summary, the tap does
                // nothing apart from closing the menu.
                val details = shiftDetails ?: return
                val summary = details.shiftSummary ?: return
                goToHandoverTransactionUseCase.navigateToHandoverTransaction(
                    SelectedHandoverShiftEntity(
                        shiftId = shiftId,
                        fullName = details.employee?.fullName.orEmpty(),
                        initials = details.employee?.initials.orEmpty(),
                        avatarUrl = details.employee?.avatarUrl,
                        startDate = summary.startDate,
                        startTime = summary.startTime,
                        endTime = summary.endTime,
                        groupName = summary.groupName,
                        positionName = summary.positionName,
                        departmentName = summary.departmentName,
                        shiftTypeColor = details.shiftType?.color,
                        shiftTypeName = details.shiftType?.name,
                    )
                )
            }
            // Builds the same shift fields as the handover branch but sends them into the swap
            // flow.
            ShiftTransactionTypeEntity.SWAP -> {
                val details = shiftDetails ?: return
                val summary = details.shiftSummary ?: return
                goToSwapTransactionUseCase.navigateToSwapTransaction(
                    SelectedSwapShiftEntity(
                        shiftId = shiftId,
                        fullName = details.employee?.fullName.orEmpty(),
                        initials = details.employee?.initials.orEmpty(),
                        avatarUrl = details.employee?.avatarUrl,
                        startDate = summary.startDate,
                        startTime = summary.startTime,
                        endTime = summary.endTime,
                        groupName = summary.groupName,
                        positionName = summary.positionName,
                        departmentName = summary.departmentName,
                        shiftTypeColor = details.shiftType?.color,
                        shiftTypeName = details.shiftType?.name,
                    )
                )
            }
            else -> Unit
        }
    }

    // This and the handlers below only show or hide a dialog; the matching confirm handlers do the
    // work.
    fun onSellShiftDialogCancelClicked() {
        viewState.mutableState.value = viewState.state.value.copy(isSellShiftDialogShowing = false)
    }

    fun onRequestShiftDialogCancelClicked() {
        viewState.mutableState.value = viewState.state.value.copy(isRequestShiftDialogShowing = false)
    }

    fun onCancelSwapRequestClicked() {
        viewState.mutableState.value = viewState.state.value.copy(isCancelSwapDialogShowing = true)
    }

    fun onCancelSwapShiftDialogDismissClicked() {
        viewState.mutableState.value = viewState.state.value.copy(isCancelSwapDialogShowing = false)
    }

    // Does nothing until the view state holds the swap details, and the extended navigation path
    // goes with them.
    fun onShowSwapRequestDetailsClicked() {
        val swapShiftDetails = viewState.state.value.swapShiftDetailsEntity ?: return
        goToSwapRequestedUseCase(shiftId, swapShiftDetails, navigationPath + NavigationPath.ShiftDetails)
    }

    fun onCancelSellClicked() {
        viewState.mutableState.value = viewState.state.value.copy(isCancelSellShiftDialogShowing = true)
    }

    fun onDismissCancelSellClicked() {
        viewState.mutableState.value = viewState.state.value.copy(isCancelSellShiftDialogShowing = false)
    }

    fun onCancelHandoverClicked() {
        viewState.mutableState.value = viewState.state.value.copy(isCancelHandoverDialogShowing = true)
    }

    fun onCancelHandoverDialogDismissClicked() {
        viewState.mutableState.value = viewState.state.value.copy(isCancelHandoverDialogShowing = false)
    }

    fun onCancelRequestClicked() {
        viewState.mutableState.value = viewState.state.value.copy(isCancelRequestShiftDialogShowing = true)
    }

    fun onDismissCancelRequestShiftClicked() {
        viewState.mutableState.value = viewState.state.value.copy(isCancelRequestShiftDialogShowing = false)
    }

    // Messages go to the colleague as an employee recipient, by app message (not SMS).
    fun onSendMessageToColleagueAtWorkClicked(colleagueId: Long, colleagueName: String) {
        // The false argument is passed as the by-SMS flag, and the current screen is appended to
        // the navigation path.
        goToComposeMessageWithRecipient.openComposeMessageWithRecipient(
            MessageRecipientEntity(colleagueId, colleagueName, RecipientType.EMPLOYEE),
            false,
            navigationPath + NavigationPath.ShiftDetails,
        )
    }

    // Does nothing when the view state has no assigned colleague, and otherwise reuses the
    // colleague messaging path.
    fun onAssignedEmployeeSendMessageClicked() {
        val colleague = viewState.state.value.assignedColleague ?: return
        onSendMessageToColleagueAtWorkClicked(colleague.id, colleague.name)
    }

    // Expands or collapses the break list, and remembers the choice for the next shift opened.
    fun onTimelineClicked() {
        // Without a timeline in the view state, neither the view nor the saved preference changes.
        val timeline = viewState.state.value.timeline ?: return
        val isExpanded = !timeline.isFieldExpanded
        // For a timeline shown expanded, false is saved first and the view then collapses, so the
        // next opened shift starts collapsed.
        setShiftBreakPreferenceExpandedUseCase(isExpanded)
        viewState.mutableState.value = viewState.state.value.copy(timeline = timeline.copy(isFieldExpanded = isExpanded))
    }

    // The error objects are singletons, so the screen reacts to which event arrives, not to any
    // data it carries.
    sealed class ShiftDetailsViewModelEvents : BaseEvent {
        object OnCancelHandoverError : ShiftDetailsViewModelEvents()
        object OnCancelSwapError : ShiftDetailsViewModelEvents()
        object OnCancelSaleError : ShiftDetailsViewModelEvents()
        object OnSellShiftError : ShiftDetailsViewModelEvents()
        object OnRequestShiftError : ShiftDetailsViewModelEvents()
        object OnCancelRequestShiftError : ShiftDetailsViewModelEvents()
        object OnInternetConnectionError : ShiftDetailsViewModelEvents()
        /**
         * This is the only event that carries data: four capability flags for the screen.
         */
        class OnCallUpdateActionSellAndBookCallback(
            val canSell: Boolean,
            val canBook: Boolean,
            val canUpdate: Boolean,
            val canCall: Boolean
        ) : ShiftDetailsViewModelEvents()
    }
}
