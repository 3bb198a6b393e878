/*
 * Loads the punch clock entries awaiting approval, turns them into list view data and approves
 * single entries on request. loadEntries fetches the awaiting approvals, keeps the raw response
 * and publishes view data built from it. Approving an entry first shows a loading flag on its row
 * and then calls the approve API. On success the row is marked approved, kept for two seconds and
 * then dropped from the stored response. Failures reach the screen through resultEvents, and each
 * approve attempt is tracked with its outcome.
 */
package planday.features.punchclockapproval.list.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.Event
import com.dorvofen.ui.base.fragment.EventData
import com.dorvofen.ui.base.fragment.EventResult
import com.dorvofen.ui.utils.PDString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import planday.features.punchclockapproval.PunchClockApprovalNavigation
import planday.features.punchclockapproval.extensions.getErrorMessageRes
import planday.features.punchclockapproval.extensions.parseErrorResponse
import planday.features.punchclockapproval.list.view.PunchclockApprovalItemContentViewData
import planday.features.punchclockapproval.list.view.PunchclockApprovalViewData
import planday.repository.approveshifts.ApproveShiftsRepository
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData
import planday.repository.approveshifts.network.model.PunchClockApprovalsAwaitingResponse
import planday.repository.approveshifts.network.model.PunchclockApprovalApproveRequest
import planday.repository.approveshifts.network.model.PunchclockApprovalErrorType
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.PunchClockEntriesViewEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class PunchclockApprovalViewModel(
        val navigation: PunchClockApprovalNavigation,
        private val navigationPath: List<NavigationPath>,
        private val approveShiftsRepository: ApproveShiftsRepository,
        private val basicInfo: BasicInfoProvider,
        private val trackActivityEventUseCase: TrackActivityEventUseCase,
) : BaseViewModelLegacy() {

    /**
     * Raw response from the last successful loadEntries call. removeItem shortens its data list
     * and rebuilds the view from it, so nothing can be removed before the first load.
     */
    private var awaitingResponse: PunchClockApprovalsAwaitingResponse? = null
    val viewData = MutableLiveData<PunchclockApprovalViewData>()

    /**
     * One-shot navigation requests for the screen. In this class only EditDetails is emitted.
     */
    val events = LiveEvent<Routing>()

    sealed class Routing {
        data class EditDetails(val item: PunchClockApprovalAwaitingData) : Routing()

        object Cancel : Routing()
    }

    /**
     * Opens the details editor for item when online. Offline it reports a no-internet error
     * instead.
     */
    fun editDetails(item: PunchClockApprovalAwaitingData, isConnected: Boolean) {
        if (isConnected) {
            events.value = Routing.EditDetails(item)
        } else {
            resultEvents().value = Event(EventData(EventResult.ERROR, UnknownHostException()))
        }
    }

    private fun removeItem(item: PunchClockApprovalAwaitingData) {
        val response = awaitingResponse ?: return
        // Works on a mutable copy and then assigns it back. Only the first entry with a matching
        // id is removed. An unknown id leaves the list as it was, but the view data is still
        // rebuilt.
        response.data = response.data.toMutableList().apply {
            val index = indexOfFirst { candidateItem ->
                candidateItem.id == item.id
            }
            if (index != -1) removeAt(index)
        }
        // The whole list is rebuilt from the response, so any loading or approved flags set on the
        // old rows are gone.
        viewData.postValue(PunchclockApprovalViewData(response, basicInfo.getSingletonInstance().timeFormat))
    }

    private fun markItemApproved(item: PunchClockApprovalAwaitingData) {
        // Returns without doing anything when no view data has been published yet.
        val viewValue = viewData.value ?: return
        val newViewValue = viewValue.copy()
        newViewValue.items.forEach {
            // Rows are matched by the id of their source entry. Only content rows are checked, so
            // other row types are skipped.
            if (it is PunchclockApprovalItemContentViewData && (it).original.id == item.id) {
                it.approveSuccess = true
                it.loadingApproval = false
            }
        }
        viewData.postValue(newViewValue)
    }

    /**
     * Runs the same mark, wait and remove sequence as a successful approve in
     * onItemApproveClicked, but without calling the API.
     */
    fun approvedSuccessful(item: PunchClockApprovalAwaitingData) {
        viewModelScope.launch {
            try {
                markItemApproved(item)
                // Keep the approved state visible for a moment before the entry disappears
                delay(TimeUnit.SECONDS.toMillis(2))
                removeItem(item)
            } catch (e: Throwable) {
                resultEvents().value = Event(EventData(EventResult.ERROR, e))
                TLog.logThrowable(e)
            }
        }
    }

    fun onItemApproveClicked(item: PunchClockApprovalAwaitingData) {
        // Sets the loading flag before the coroutine starts, so the row shows progress while the
        // request runs.
        setItemLoading(item, loading = true)
        viewModelScope.launch {
            try {
                val approveSubmitData = PunchclockApprovalApproveRequest.fromAwaitingData(item)
                val awaitingResponse =
                        approveShiftsRepository
                                .getApproveShiftsServerConnector().api!!
                                .approve(
                                        item.id,
                                        approveSubmitData,
                                )
                // Appends this screen to the incoming path, so a path of [X] becomes [X,
                // PunchClockEntries]. The tracking event receives it as a fresh ArrayList.
                val navigationPathList = navigationPath + listOf(NavigationPath.PunchClockEntries)
                trackActivityEventUseCase.trackEvent(PunchClockEntriesViewEvents.PunchClockApproveSaved(ArrayList(navigationPathList), awaitingResponse.isSuccessful))

                if (awaitingResponse.isSuccessful) {
                    markItemApproved(item)
                    delay(TimeUnit.SECONDS.toMillis(2))
                    removeItem(item)
                } else {
                    // Clears the loading flag before the error is reported, so the row can be
                    // approved again.
                    setItemLoading(item, loading = false)

                    val response = awaitingResponse.parseErrorResponse()
                    // When the error body can't be parsed, no message is shown and the row simply
                    // returns to its normal state.
                    if (response != null) {
                        TLog.printInfo("Error parsing error response when approving punchclock approval entry from list: ${response.error.message}")
                        val errorMessageRes = response.error.type.getErrorMessageRes()
                        resultEvents().value = Event(EventData(EventResult.ERROR, PDString(errorMessageRes)))

                        // An entry that is already approved is no longer awaiting approval, so it
                        // is removed at once without the two-second approved state.
                        if (response.error.type == PunchclockApprovalErrorType.PUNCH_CLOCK_SHIFT_ALREADY_APPROVED_EXCEPTION) {
                            removeItem(item)
                        }
                    }
                }
            } catch (e: Throwable) {
                TLog.logThrowable(e)
                resultEvents().value = Event(EventData(EventResult.ERROR, e))
                val navigationPathList = navigationPath + listOf(NavigationPath.PunchClockEntries)
                trackActivityEventUseCase.trackEvent(PunchClockEntriesViewEvents.PunchClockApproveSaved(ArrayList(navigationPathList), false))
            }
        }
    }

    fun loadEntries() {
        loading.value = true
        viewModelScope.launch {
            try {
                val response =
                        approveShiftsRepository.getApproveShiftsServerConnector().api!!.getAwaitingApprovals()
                awaitingResponse = response
                // Builds the view data on the default dispatcher, then assigns it with value back
                // in the launching context.
                viewData.value = withContext(coroutineContextProvider.default) {
                    PunchclockApprovalViewData(response, basicInfo.getSingletonInstance().timeFormat)
                }
            } catch (e: Throwable) {
                // Resets the shared loading indicator only here, on failure.
                loading.value = false
                resultEvents().value = Event(EventData(EventResult.ERROR, e))
                TLog.logThrowable(e)
            }
        }
    }

    /**
     * Can be called from outside this class as well. Turning the flag on or off always resets
     * approveSuccess to false on the matching row.
     */
    fun setItemLoading(item: PunchClockApprovalAwaitingData, loading: Boolean) {
        val viewValue = viewData.value ?: return
        val newViewValue = viewValue.copy()
        newViewValue.items.forEach {
            if (it is PunchclockApprovalItemContentViewData && it.original.id == item.id) {
                it.loadingApproval = loading
                it.approveSuccess = false
            }
        }
        viewData.postValue(newViewValue)
    }

}
