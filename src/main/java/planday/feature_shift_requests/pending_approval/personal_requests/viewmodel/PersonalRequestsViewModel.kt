/*
 * Loads the signed-in user's shift requests that are awaiting approval and turns each one into a
 * list row, either a swap or a handover. init runs a first fetch and then refetches each time the
 * swipe flow emits. Each fetch goes through the same steps: check the network, post loading true,
 * load the time sheets, then load the profile, build the rows, and post them. stateLiveData serves
 * as the loading flag, dataLiveData holds the rows, and event carries the full-screen error, empty
 * and connection signals. The click handlers pass the tapped row's entity and the stored
 * navigation path on to the navigation use cases.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseViewModel
import com.dorvofen.ui.utils.PDString
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.hr.usecases.GetProfileUseCase
import planday.domain.shiftrequests.usecases.GetEmployeeTimeSheetsAwaitingApprovalUseCase
import planday.domain.shiftrequests.usecases.GoToPersonalHandoverRequestDetailsUseCase
import planday.domain.shiftrequests.usecases.GoToPersonalSwapRequestDetailsUseCase
import planday.feature_shift_requests.R
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.extensions.formatWithPattern
import planday.util.logger.TLog
import planday.shared.shared.tracking.domain.entity.NavigationPath

/**
 * navigationPath is not changed here; each click handler spreads it into the navigation call.
 */
class PersonalRequestsViewModel(
    private val navigationPath: List<NavigationPath>,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val getEmployeeTimeSheetsAwaitingApprovalUseCase: GetEmployeeTimeSheetsAwaitingApprovalUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val goToPersonalHandoverRequestDetailsUseCase: GoToPersonalHandoverRequestDetailsUseCase,
    private val goToPersonalSwapRequestDetailsUseCase: GoToPersonalSwapRequestDetailsUseCase,
) : BaseViewModel<PersonalRequestsViewData>() {

    /**
     * Holds the swipe collector started by init so that a later init can cancel it; it is null
     * until init first runs.
     */
    private var swipeRefreshJob: Job? = null

    fun init(swipeRefreshFlow: Flow<Unit>) {
        // The first load starts right away rather than waiting for a swipe.
        fetchPendingPersonalShiftRequests()
        // Every emission refetches the whole list. Collection ends when viewModelScope is cleared.
        // A second call to init replaces the earlier collector, so each swipe fetches once.
        swipeRefreshJob?.cancel()
        swipeRefreshJob = swipeRefreshFlow.onEach { fetchPendingPersonalShiftRequests() }.launchIn(viewModelScope)
    }

    /**
     * Each call launches its own coroutine and keeps no handle to it, so two quick calls run two
     * loads side by side, and each one posts its own results.
     */
    fun fetchPendingPersonalShiftRequests() {
        // When offline, a connection event is posted. The loading state is lowered,
        // nothing is fetched, and the data already shown stays.
        if (!isNetworkAvailableUseCase.execute()) {
            // Posting false here turns off any loading indicator the swipe gesture may have shown,
            // even though no request was made.
            stateLiveData.postValue(false)
            event.postValue(GeneralEvent.ErrorInternetConnection())
            return
        }

        // Loading goes up before the coroutine starts, and every exit path below posts false
        // again.
        stateLiveData.postValue(true)

        viewModelScope.launch {
            // The time sheets are loaded before the profile, so the profile is only requested when
            // there is at least one entry to show.
            val timeSheets = try {
                getEmployeeTimeSheetsAwaitingApprovalUseCase.execute()
            } catch (throwable: Throwable) {
                // A failure leaves dataLiveData as it was and only signals a full-screen error, so
                // rows from an earlier load are not removed here.
                TLog.logThrowable(throwable)
                stateLiveData.postValue(false)
                event.postValue(GeneralEvent.FullScreenError(true))
                return@launch
            }

            // A null list and an empty list are treated alike. The error flag is cleared before
            // the empty flag is set, so an earlier error screen does not cover the empty state.
            // The rows in dataLiveData are left unchanged in this case.
            if (timeSheets.employees.orEmpty().isEmpty()) {
                event.postValue(GeneralEvent.FullScreenError(false))
                event.postValue(GeneralEvent.FullScreenEmpty(true))
                stateLiveData.postValue(false)
                return@launch
            }

            // A profile failure is handled like a time-sheet failure: logged, loading lowered, and
            // a full-screen error shown.
            val profileData = try {
                getProfileUseCase.execute(true)
            } catch (throwable: Throwable) {
                TLog.logThrowable(throwable)
                stateLiveData.postValue(false)
                event.postValue(GeneralEvent.FullScreenError(true))
                return@launch
            }

            // Builds one row per employee entry, in the order received. Both row types carry the
            // profile's id and names, and fullPersonalName joins them with a space, so "Ana" and
            // "Berg" give "Ana Berg". A missing opening date leaves the date fields empty, and
            // missing ids and names become 0L and "".
            dataLiveData.postValue(
                PersonalRequestsViewData(
                    timeSheets.employees.orEmpty()
                        .mapTo(ArrayList()) { item ->
                            val timeSheet = item.timeSheetEntity
                            // The row type depends only on this field. An entry with a trade time
                            // sheet becomes a swap row; an entry without one becomes a handover
                            // row.
                            val tradeTimeSheet = item.tradeTimeSheetEntity
                            // A swap row holds two sets of shift fields: the unsuffixed ones come
                            // from the own time sheet, and the ones ending in Swap come from the
                            // trade time sheet.
                            if (tradeTimeSheet != null) {
                                // The swap subtitle, like the own shift's title, shows the
                                // function when functionType is 1 and the employee group otherwise,
                                // for example "Kitchen - Chef". The swap time range is lowercased with
                                // Locale.ROOT, so "9:00 AM" becomes "9:00 am" whatever the device
                                // locale is.
                                PersonalSwapRequestItemViewData(
                                    employeeAwaitingApprovalEntity = item,
                                    subTitleText = createSubTitle(timeSheet),
                                    personalId = profileData.personalDetails.id,
                                    personalFirstName = profileData.personalDetails.firstName,
                                    personalLastName = profileData.personalDetails.lastName,
                                    fullPersonalName = profileData.personalDetails.firstName + " " + profileData.personalDetails.lastName,
                                    showShiftState = timeSheet.isAvailableForApproval(),
                                    id = timeSheet.id,
                                    openingDate = timeSheet.openingDate?.formatWithPattern(OutputDatePattern.MONTH_YEAR)
                                        ?: "",
                                    employeeId = timeSheet.employeeId ?: 0L,
                                    employeeName = timeSheet.employeeName ?: "",
                                    sourceAndDepartmentName = formatItemTitle(timeSheet),
                                    dayOfMonth = timeSheet.openingDate?.formatWithPattern(OutputDatePattern.DATE)
                                        ?: "",
                                    weekDay = timeSheet.openingDate?.formatWithPattern(
                                        OutputDatePattern.WEEK_DAY
                                    ) ?: "",
                                    timeSlot = formatTimeRange(timeSheet),
                                    openingDateSwap = tradeTimeSheet.openingDate?.formatWithPattern(OutputDatePattern.MONTH_YEAR)
                                        ?: "",
                                    employeeIdSwap = tradeTimeSheet.employeeId ?: 0L,
                                    employeeNameSwap = tradeTimeSheet.employeeName ?: "",
                                    sourceAndDepartmentNameSwap = tradeTimeSheet.departmentName + " - " +
                                        (if (tradeTimeSheet.functionType == 1) tradeTimeSheet.functionName else tradeTimeSheet.employeeGroupName),
                                    dayOfMonthSwap = tradeTimeSheet.openingDate?.formatWithPattern(OutputDatePattern.DATE)
                                        ?: "",
                                    weekDaySwap = tradeTimeSheet.openingDate?.formatWithPattern(
                                        OutputDatePattern.WEEK_DAY
                                    ) ?: "",
                                    timeSlotSwap = TimeFormatter.formatRange(
                                        tradeTimeSheet.localStart?.toLocalTime(),
                                        tradeTimeSheet.localEnd?.toLocalTime()
                                    ).lowercase(Locale.ROOT),
                                )
                            } else {
                                // Handover rows get a fixed title string resource and carry only
                                // the own time sheet's fields, with no Swap counterparts.
                                PersonalHandoverRequestItemViewData(
                                    titleText = PDString(R.string.awaitingapproval_handoverrequest),
                                    employeeAwaitingApprovalEntity = item,
                                    subTitleText = createSubTitle(timeSheet),
                                    personalId = profileData.personalDetails.id,
                                    personalFirstName = profileData.personalDetails.firstName,
                                    personalLastName = profileData.personalDetails.lastName,
                                    fullPersonalName = profileData.personalDetails.firstName + " " + profileData.personalDetails.lastName,
                                    showShiftState = timeSheet.isAvailableForApproval(),
                                    id = timeSheet.id,
                                    openingDate = timeSheet.openingDate?.formatWithPattern(OutputDatePattern.MONTH_YEAR)
                                        ?: "",
                                    employeeId = timeSheet.employeeId ?: 0L,
                                    employeeName = timeSheet.employeeName ?: "",
                                    sourceAndDepartmentName = formatItemTitle(timeSheet),
                                    dayOfMonth = timeSheet.openingDate?.formatWithPattern(OutputDatePattern.DATE)
                                        ?: "",
                                    weekDay = timeSheet.openingDate?.formatWithPattern(
                                        OutputDatePattern.WEEK_DAY
                                    ) ?: "",
                                    timeSlot = formatTimeRange(timeSheet),
                                )
                            }

                        })
            )

            // Clearing both full-screen flags on success makes the list visible again after an
            // earlier error or empty result. Loading is lowered last.
            event.postValue(GeneralEvent.FullScreenError(false))
            event.postValue(GeneralEvent.FullScreenEmpty(false))
            stateLiveData.postValue(false)

        }
    }

    /**
     * Opens the details of a tapped handover request, passing on the navigation path.
     */
    fun onPersonalHandoverRequestItemClicked(item: PersonalHandoverRequestItemViewData) {
        // The original entity is passed along rather than the formatted row text, and the stored
        // path is spread as varargs.
        goToPersonalHandoverRequestDetailsUseCase.navigateToPersonalHandoverRequestDetails(
            item.employeeAwaitingApprovalEntity, *navigationPath.toTypedArray()
        )
    }

    /**
     * Opens the details of a tapped swap request, passing on the navigation path.
     */
    fun onPersonalSwapRequestItemClicked(item: PersonalSwapRequestItemViewData) {
        // Same flow as the handover click, but routed through the swap details use case.
        goToPersonalSwapRequestDetailsUseCase.navigateToPersonalSwapRequestDetails(
            item.employeeAwaitingApprovalEntity, *navigationPath.toTypedArray()
        )
    }
}
