/*
 * Loads an employee's absence accounts and requests into one overview screen state and handles
 * cancelling a pending request. fetchData calls both use cases, zips their results into a single
 * AbsenceOverviewViewDataLegacy for dataLiveData, and posts an empty-state event. It also caches
 * the raw results in fields that click handling reads later. onDeleteRequest cancels a request
 * and, on success, reruns fetchData as a refresh. stateLiveData marks loading and is set back to
 * false on both the success and the error paths.
 */
package planday.features.absence.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import planday.domain.absence.entities.AbsenceEntity
import planday.domain.absence.entities.AbsenceRequestEntityLegacy
import planday.domain.absence.entities.AbsenceRequestStatusEntity
import planday.domain.absence.usecases.UseCaseCancelPendingRequestLegacy
import planday.domain.absence.usecases.UseCaseFetchAbsenceAccounts
import planday.domain.absence.usecases.UseCaseFetchPendingAndHandledRequests
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.features.absence.model.AbsenceModelViewData
import planday.features.absence.model.AbsenceOverviewViewDataLegacy
import planday.features.absence.model.AbsenceRequestModelViewData
import planday.shared.shared.tracking.domain.entity.AbsenceViewEvents
import planday.shared.shared.tracking.domain.entity.FeatureVersion
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog

class OverviewViewModelLegacy(
    private val employeeId: Long,
    private val fetchAbsenceAccounts: UseCaseFetchAbsenceAccounts,
    private val cancelPendingRequest: UseCaseCancelPendingRequestLegacy,
    private val fetchPendingAndHandledRequests: UseCaseFetchPendingAndHandledRequests,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val trackActivityEvent: TrackActivityEventUseCase,
) : BaseViewModel<AbsenceOverviewViewDataLegacy>() {
    /**
     * Null until the first load reaches the zip lambda, so request-absence clicks before then post
     * no navigation event.
     */
    private var absenceAccounts: List<AbsenceEntity>? = null
    /**
     * Read only for the empty-state check after each collected result.
     */
    private var absenceRequests: AbsenceRequestEntityLegacy? = null


    /**
     * execute runs here, before the flow is built, so its exceptions reach fetchData's outer try
     * rather than the flow's catch.
     */
    private suspend fun getAbsenceAccounts(): Flow<List<AbsenceEntity>?> {
        return flowOf(fetchAbsenceAccounts.execute())
    }

    private suspend fun getRequests(employeeId: Long): Flow<AbsenceRequestEntityLegacy> {
        return flowOf(fetchPendingAndHandledRequests.execute(employeeId))
    }

    /**
     * Only a non-refresh load is tracked as opening the overview; the reload after a deletion
     * passes true.
     */
    fun fetchData(isRefresh: Boolean) {
        if (!isRefresh) {
            trackActivityEvent.trackEvent(AbsenceViewEvents.AccountOverviewOpened(FeatureVersion.V1))
        }

        viewModelScope.launch {
            try {
                stateLiveData.value = true

                // Each flow emits exactly one value, so zip runs its lambda once per fetch.
                getAbsenceAccounts().zip(getRequests(employeeId)) { accounts, requests ->
                    absenceAccounts = accounts
                    absenceRequests = requests

                    val hideBalance =
                        isFeatureFlagEnabled.isFeatureFlagEnabled(FeatureFlagEntity.ABSENCE_HIDE_ACCOUNT_BALANCES)


                    // Accounts keep the returned order: for [A, B, C], A is recent and [B, C] are
                    // the others. A single account gives an empty others list, and null accounts
                    // make both values null.
                    val recentAccount =
                        accounts?.firstOrNull()?.let { AbsenceModelViewData.fromEntity(it, hideBalance) }
                    val otherAccounts =
                        accounts?.drop(1)?.map { AbsenceModelViewData.fromEntity(it, hideBalance) }

                    val pendingRequests = arrayListOf<AbsenceRequestModelViewData>()
                    val declinedRequests = arrayListOf<AbsenceRequestModelViewData>()

                    // APPROVED requests join DECLINED ones in declinedRequests, SUBMITTED requests
                    // go to pending, and any other status is dropped. map is used only for its
                    // side effects.
                    requests?.data?.map {
                        when (it.status) {
                            AbsenceRequestStatusEntity.APPROVED,
                            AbsenceRequestStatusEntity.DECLINED ->
                                declinedRequests.add(AbsenceRequestModelViewData.fromEntity(it))

                            AbsenceRequestStatusEntity.SUBMITTED ->
                                pendingRequests.add(AbsenceRequestModelViewData.fromEntity(it))

                            else -> Unit
                        }
                    }

                    // An empty list is passed as null, so the view gets null when there are no
                    // requests of that kind.
                    return@zip AbsenceOverviewViewDataLegacy(
                        recentAccount = recentAccount,
                        otherAccounts = otherAccounts,
                        pendingRequests = pendingRequests.takeUnless { it.isEmpty() },
                        declinedRequests = declinedRequests.takeUnless { it.isEmpty() }
                    )
                }.catch {
                    // Handles exceptions thrown inside the zip lambda; the loading flag is also
                    // cleared again after the try.
                    TLog.logThrowable(it)
                    event.value = GeneralEvent.Error(it)
                    stateLiveData.value = false
                }.collect {
                    dataLiveData.value = it
                    // True only when there are no accounts (null or empty) and the request data is
                    // a non-null empty list. Null request data never shows the empty state.
                    event.value =
                        OverviewEvents.ShowEmptyState(absenceAccounts.isNullOrEmpty() && absenceRequests?.data?.isEmpty() == true)

                }
            } catch (e: Exception) {
                // Catches failures from the use-case calls made before the flow starts, which the
                // flow's catch cannot see.
                TLog.logException(e)
                event.value = GeneralEvent.Error(e)
            }
            // Runs after both a successful collection and a handled error.
            stateLiveData.value = false

        }
    }

    /**
     * Every call starts another collector in viewModelScope, so calling it twice sends two events
     * per click.
     */
    fun initViewModelInput(overviewInput: OverviewInput) {
        overviewInput.requestAbsenceClicks
            .onEach {
                trackActivityEvent.trackEvent(AbsenceViewEvents.RequestCreateStarted)

                // Two or more cached accounts give true, and one account or an empty list gives
                // false. The tracking call above runs even when no event is sent.
                absenceAccounts?.let { accounts ->
                    event.value = OverviewEvents.OnGoToNextScreen(accounts.size > 1)
                }
            }.launchIn(viewModelScope)

    }

    fun onDeleteRequest(requestId: Long) {
        trackActivityEvent.trackEvent(AbsenceViewEvents.RequestCancelConfirmed(FeatureVersion.V1))

        viewModelScope.launch {
            stateLiveData.value = true

            try {
                val result = cancelPendingRequest.execute(requestId)
                if (result.isSuccessful) {
                    event.value = OverviewEvents.OnPendingRequestDeleted
                    // Loading stays true here; the refresh's own coroutine clears it when it
                    // finishes.
                    fetchData(true)
                } else {
                    // A null message falls back to a fixed text for the log only; the error event
                    // carries the whole result.
                    TLog.logException(RuntimeException(result.message ?: "Unknown error"))
                    event.value = GeneralEvent.Error(result)
                    stateLiveData.value = false
                }
            } catch (e: Exception) {
                TLog.logException(e)
                event.value = GeneralEvent.Error(e)
                stateLiveData.value = false
            }

        }
    }

    sealed class OverviewEvents : BaseEvent {
        object OnPendingRequestDeleted : BaseEvent
        data class ShowEmptyState(val show: Boolean) : BaseEvent
        data class OnGoToNextScreen(
            val hasMinimumTwoAccounts: Boolean,
        ) :
            BaseEvent
    }

    /**
     * Carries the click stream that initViewModelInput collects.
     */
    data class OverviewInput(val requestAbsenceClicks: Flow<Unit>)
}
