/*
 * Loads the absence overview (accounts, pending requests and handled requests) into one immutable
 * view state. Every update copies the current value, so each step changes only the fields it
 * names. fetchData runs at construction and again on refresh or after a cancel; it checks the
 * network first, then calls the overview use case in viewModelScope and maps the entities to
 * display builders. Deleting takes two steps: a long press stores the request id in the state, and
 * confirming sends the cancel call and then reloads. A failed load is shown through a state flag,
 * while a failed cancel is sent as a one-shot event.
 */
package planday.features.absence.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.absence.R
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDStringBuilder
import kotlinx.coroutines.launch
import planday.domain.absence.entities.BalanceUnitTypeEntity
import planday.domain.absence.usecases.CancelPendingAbsenceRequestUseCase
import planday.domain.absence.usecases.GetAbsenceOverviewUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.features.absence.model.AbsenceAccountViewState
import planday.features.absence.model.AbsenceOverviewViewState
import planday.features.absence.model.AbsenceRequestViewState
import planday.features.absence.usecase.GoToAbsenceAccountDetailsUseCase
import planday.features.absence.usecase.GoToSelectDateRangeForNewAbsenceUseCase
import planday.shared.shared.tracking.domain.entity.AbsenceViewEvents
import planday.shared.shared.tracking.domain.entity.FeatureVersion
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatDecimal
import planday.util.extensions.extensions.formatWithPattern

/**
 * The navigation use cases are public so the screen can call them directly. The initial state has
 * empty lists and every flag off, so until the first fetch updates it the state reports no
 * loading, offline, error or empty condition.
 */
class AbsenceOverviewViewModel(
    private val absenceCancelPendingRequestUseCase: CancelPendingAbsenceRequestUseCase,
    private val getAbsenceOverviewUseCase: GetAbsenceOverviewUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    val goToAbsenceAccountDetailsUseCase: GoToAbsenceAccountDetailsUseCase,
    val goBackUseCase: GoBackUseCase,
    val goToSelectDateRangeForNewAbsenceUseCase: GoToSelectDateRangeForNewAbsenceUseCase,
) : ViewModel(),
    HasViewState<AbsenceOverviewViewState> by HasViewStateImpl(
        AbsenceOverviewViewState(
            accounts = listOf(),
            pendingRequests = listOf(),
            handledRequests = listOf(),
            currentPendingRequestIdBeingDeleted = null, isLoading = false, isOffline = false, showFullScreenError = false, showEmptyState = false,
        )
    ),
    HasEvents<AbsenceOverviewViewModel.AbsenceOverviewEvents> by HasEventsImpl() {

    /**
     * Loading starts on creation, so the opened event is tracked once per ViewModel instance and
     * not again on later refreshes.
     */
    init {
        fetchData()
    }

    /**
     * pullToRefresh only decides whether the event is tracked; the loading, offline and fetch
     * steps run the same way either way.
     */
    fun fetchData(pullToRefresh: Boolean = false) {
        if (!pullToRefresh) {
            trackActivityEventUseCase.trackEvent(AbsenceViewEvents.AccountOverviewOpened(FeatureVersion.V2))
        }

        // isLoading is raised before the network check so that both the offline path and the
        // online path end by lowering it.
        viewState.mutableState.value = viewState.state.value.copy(
            isLoading = true
        )
        // Going offline stops here without launching anything. Accounts and requests from an
        // earlier load stay in the state, and the error and empty flags are cleared so only the
        // offline condition is reported.
        if (!isNetworkAvailableUseCase.execute()) {
            viewState.mutableState.value = viewState.state.value.copy(
                isLoading = false,
                isOffline = true,
                showFullScreenError = false,
                showEmptyState = false
            )
            return
        }

        viewModelScope.launch {
            // runCatching sends any exception thrown by the use case to the onFailure branch
            // instead of letting it escape the coroutine.
            runCatching {
                getAbsenceOverviewUseCase.execute()
            }.onSuccess { absenceOverview ->
                if (absenceOverview.absenceAccountEntities.isEmpty()) {
                    // An empty account list selects the empty state even when requests exist, and
                    // the lists from an earlier load are not replaced here.
                    viewState.mutableState.value = viewState.state.value.copy(
                        isOffline = false,
                        showFullScreenError = false,
                        showEmptyState = true
                    )
                } else {
                    // Each account entity becomes a view state with its period, balance text and
                    // colour already built; pending and actioned requests are mapped with
                    // AbsenceRequestViewState.fromEntity.
                    viewState.mutableState.value = viewState.state.value.copy(
                        accounts = absenceOverview.absenceAccountEntities.map {
                            // A missing validityPeriod makes both ends null, which falls into the
                            // no-date case.
                            val start = it.validityPeriod?.start
                            val end = it.validityPeriod?.end
                            AbsenceAccountViewState(
                                accountId = it.id,
                                accountName = it.name.orEmpty(),
                                validityPeriod = when {
                                    start == null && end == null -> {
                                        PDStringBuilder().addStringRes(
                                            R.string.AbsenceAccountNoDate,
                                            false
                                        )
                                    }

                                    // When only one end is known, a resource string is chosen and
                                    // filled with that date in the MONTH_DATE_YEAR pattern.
                                    start == null && end != null -> {
                                        PDStringBuilder().addFormatted(
                                            R.string.AbsenceAccountEndDateOnly,
                                            end.formatWithPattern(
                                                OutputDatePattern.MONTH_DATE_YEAR
                                            )
                                        )
                                    }

                                    start != null && end == null -> {
                                        PDStringBuilder().addFormatted(
                                            R.string.AbsenceAccountStartDateOnly,
                                            start.formatWithPattern(
                                                OutputDatePattern.MONTH_DATE_YEAR
                                            )
                                        )
                                    }

                                    // When both ends are known, they are joined as "start - end"
                                    // without a string resource, each in MONTH_DATE_YEAR.
                                    start != null && end != null -> {
                                        PDStringBuilder()
                                            .addString(
                                                start.formatWithPattern(
                                                    OutputDatePattern.MONTH_DATE_YEAR
                                                )
                                            )
                                            .addString(" - ")
                                            .addString(
                                                end.formatWithPattern(
                                                    OutputDatePattern.MONTH_DATE_YEAR
                                                )
                                            )
                                    }

                                    else -> PDStringBuilder().addStringRes(
                                        R.string.AbsenceAccountNoDate,
                                        false
                                    )
                                },
                                balanceDays = it.balance?.let { balance ->
                                    when (balance.toUnitTypeEntity()) {
                                        // A null balance leaves both balanceDays and balanceColor
                                        // null. Because this when produces a value, it must cover
                                        // every BalanceUnitTypeEntity, so a new unit needs its own
                                        // branch. The text is the formatted number, a space, then
                                        // the plural label picked by the same value.
                                        BalanceUnitTypeEntity.DAYS -> {
                                            PDStringBuilder().apply {
                                                addString(balance.value.formatDecimal())
                                                addString(" ")
                                                addDecimalNumber(
                                                    id = R.plurals.numberOfDays,
                                                    number = balance.value
                                                )
                                            }
                                        }

                                        BalanceUnitTypeEntity.HOURS -> {
                                            PDStringBuilder().apply {
                                                addString(balance.value.formatDecimal())
                                                addString(" ")
                                                addDecimalNumber(
                                                    id = R.plurals.numberOfHours,
                                                    number = balance.value
                                                )
                                            }
                                        }
                                    }
                                },
                                balanceColor = it.balance?.let { balance ->
                                    if (balance.value >= 0) {
                                        // Zero counts as non-negative and is shown in black; only
                                        // a value below zero, such as -2, is shown in red.
                                        PDColor(R.color.black)
                                    } else {
                                        PDColor(R.color.red_50)
                                    }
                                },
                                hasDetails = it.isActive
                            )
                        },
                        pendingRequests = absenceOverview.pendingRequests
                            .map { AbsenceRequestViewState.fromEntity(it) },
                        handledRequests = absenceOverview.actionedRequests
                            .map { AbsenceRequestViewState.fromEntity(it) },
                        isOffline = false,
                        showFullScreenError = false,
                        showEmptyState = false
                    )
                }

            }.onFailure {
                // A failed load only raises the full-screen error. isOffline, showEmptyState and
                // the lists keep their earlier values.
                viewState.mutableState.value = viewState.state.value.copy(
                    showFullScreenError = true
                )
            }

            // This runs after either branch, so loading ends whether the fetch succeeded or
            // failed.
            viewState.mutableState.value = viewState.state.value.copy(
                isLoading = false
            )
        }
    }

    /**
     * The confirmation is tracked before the network check, so it is counted even when the device
     * is offline and no cancel is sent.
     */
    fun onDeletePendingRequestConfirmed(requestId: Long) {
        trackActivityEventUseCase.trackEvent(AbsenceViewEvents.RequestCancelConfirmed(FeatureVersion.V2))
        viewState.mutableState.value = viewState.state.value.copy(
            isLoading = true,
            isOffline = false
        )

        // Going offline returns without calling the cancel use case and leaves
        // currentPendingRequestIdBeingDeleted as it was.
        if (!isNetworkAvailableUseCase.execute()) {
            viewState.mutableState.value = viewState.state.value.copy(
                isLoading = false,
                isOffline = true
            )
            return
        }

        viewModelScope.launch {
            runCatching {
                absenceCancelPendingRequestUseCase.execute(requestId)
            }.onSuccess {
                // A successful cancel reloads through fetchData(true), so the lists are fetched
                // again without tracking another opened event.
                fetchData(true)
            }.onFailure {
                // Unlike a load failure, a cancel failure is emitted as a one-shot event, and the
                // lists and flags stay as they were apart from loading.
                events.emitEvent(AbsenceOverviewEvents.ShowDeleteRequestError)
            }

            viewState.mutableState.value = viewState.state.value.copy(
                isLoading = false
            )
        }
    }

    /**
     * Pull-to-refresh and retry reload without tracking the overview-opened event again.
     */
    fun onRefresh() {
        fetchData(pullToRefresh = true)
    }

    /**
     * Starts a new request with the accounts already shown; the period is picked first.
     */
    fun onAddAbsenceClickEvent() {
        trackActivityEventUseCase.trackEvent(AbsenceViewEvents.RequestCreateStarted)
        // The accounts passed on are whatever the state holds at the moment of the tap, which is
        // an empty list if no load has filled it yet.
        goToSelectDateRangeForNewAbsenceUseCase.execute(viewState.state.value.accounts)
    }

    /**
     * A long press on a pending request marks it for deletion, which opens the delete sheet.
     */
    fun onLongClick(request: AbsenceRequestViewState) {
        viewState.mutableState.value = viewState.state.value.copy(
            currentPendingRequestIdBeingDeleted = request.requestId
        )
    }

    /**
     * Closing the delete sheet keeps the request.
     */
    fun onDismissBottomSheetDialog() {
        viewState.mutableState.value = viewState.state.value.copy(
            currentPendingRequestIdBeingDeleted = null
        )
    }

    /**
     * Every tap is tracked, but only accounts with details open them.
     */
    fun onAccountSelected(account: AbsenceAccountViewState) {
        trackActivityEventUseCase.trackEvent(AbsenceViewEvents.AccountViewStarted(FeatureVersion.V2))
        if (account.hasDetails) {
            goToAbsenceAccountDetailsUseCase.execute(account)
        }
    }

    fun onBackClick() {
        goBackUseCase.goBack()
    }

    /**
     * ShowDeleteRequestError is the only event this ViewModel emits; it is sent through the
     * HasEvents delegate when the cancel call throws.
     */
    sealed class AbsenceOverviewEvents : BaseEvent {
        data object ShowDeleteRequestError : AbsenceOverviewEvents()
    }
}
