/*
 * Loads the shift requests waiting for administrator approval and turns each into a swap row or a
 * handover row for a list screen. fetchPendingAdminShiftRequests checks the network, raises the
 * loading flag in stateLiveData, calls the use case in viewModelScope, maps the items into
 * dataLiveData and reports the error or empty screen through event. init runs a first fetch and
 * then refetches on each swipe-refresh emission, keeping one collector in swipeRefreshJob.
 * handleUserAction looks up the tapped id in the list published last and passes its entity, with
 * the navigation path, to the details use case that matches its type.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.viewmodel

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
import planday.domain.shiftrequests.usecases.GetAdministratorTimeSheetsAwaitingApprovalUseCase
import planday.domain.shiftrequests.usecases.GoToAdminHandoverRequestDetailsUseCase
import planday.domain.shiftrequests.usecases.GoToAdminSwapRequestDetailsUseCase
import planday.feature_shift_requests.R
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.extensions.formatWithPattern
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.util.logger.TLog

/**
 * The navigation path given at construction is never changed here and is only forwarded, as
 * varargs, when a details screen is opened.
 */
class AdminRequestsViewModel(
    private val navigationPath: List<NavigationPath>,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val getAdministratorTimeSheetsAwaitingApprovalUseCase: GetAdministratorTimeSheetsAwaitingApprovalUseCase,
    private val goToAdminHandoverRequestDetailsUseCase: GoToAdminHandoverRequestDetailsUseCase,
    private val goToAdminSwapRequestDetailsUseCase: GoToAdminSwapRequestDetailsUseCase
) : BaseViewModel<AdminRequestsViewData>() {

    /**
     * Holds the swipe-refresh collector so that init can cancel it before starting another; it
     * stays null until init is first called.
     */
    private var swipeRefreshJob: Job? = null

    /**
     * Callers get no return value; all results go out through stateLiveData, dataLiveData and
     * event.
     */
    fun fetchPendingAdminShiftRequests() {
        // When offline, nothing is fetched, the loading state is lowered and the connection
        // error event fires.
        if (!isNetworkAvailableUseCase.execute()) {
            stateLiveData.value = false
            event.value = GeneralEvent.ErrorInternetConnection()
            return
        }

        // The loading flag goes up only after the network check passes, and every path through the
        // coroutine below lowers it again.
        stateLiveData.value = true

        // Each call launches its own coroutine and none cancels an earlier one, so with
        // overlapping fetches the last one to finish sets the final list and flags.
        viewModelScope.launch {
            val result = try {
                getAdministratorTimeSheetsAwaitingApprovalUseCase.execute()
            } catch (t: Throwable) {
                // Any failure of the use case is logged, then loading stops and the full-screen
                // error is shown; dataLiveData keeps whatever it held before.
                TLog.logThrowable(t)
                stateLiveData.value = false
                event.value = GeneralEvent.FullScreenError(true)
                return@launch
            }

            // A null item list counts as empty and leads to the empty screen, not the error
            // screen.
            val items = result.items.orEmpty()
            if (items.isNotEmpty()) {
                // A non-empty result replaces the whole list; with an empty result dataLiveData is
                // left unchanged.
                dataLiveData.value = AdminRequestsViewData(
                    items.mapTo(ArrayList()) { m ->
                        val swap = m.tradeTimeSheetAdminEntity
                        // ts and m.timeSheetAdminEntity are the same object; both forms are used
                        // below. Null ids fall back to 0 and null texts to empty strings.
                        val ts = m.timeSheetAdminEntity
                        // A request with a second time sheet is a swap, otherwise a handover
                        if (swap != null) {
                            // In a swap row the first-sheet fields are built as in a handover row
                            // and the swap fields come from the second sheet. Its source text
                            // picks functionName when functionType is 1 and employeeGroupName
                            // otherwise, so department "Bar" with function "Cashier" gives "Bar -
                            // Cashier". Its time slot joins two HOUR_MINUTE texts and lowercases
                            // them, so "9:00 AM" and "5:00 PM" become "9:00 am - 5:00 pm".
                            AdminSwapRequestItemViewData(
                                adminAwaitingApprovalEntity = m,
                                subTitleText = buildHandoverSubtitle(m.timeSheetAdminEntity),
                                id = m.timeSheetAdminEntity.id,
                                openingDate = ts.openingDate?.formatWithPattern(OutputDatePattern.MONTH_YEAR).orEmpty(),
                                employeeId = ts.employeeId ?: 0,
                                employeeName = ts.employeeName.orEmpty(),
                                sourceAndDepartmentName = buildRequestTitle(m.timeSheetAdminEntity),
                                dayOfMonth = m.timeSheetAdminEntity.openingDate?.formatWithPattern(OutputDatePattern.DATE).orEmpty(),
                                weekDay = m.timeSheetAdminEntity.openingDate?.formatWithPattern(OutputDatePattern.WEEK_DAY).orEmpty(),
                                timeSlot = TimeFormatter.formatRange(m.timeSheetAdminEntity.localStart?.toLocalTime(), m.timeSheetAdminEntity.localEnd?.toLocalTime()),
                                handoverToId = m.timeSheetAdminEntity.handoverToEmployeeId ?: 0,
                                handoverToFullName = m.timeSheetAdminEntity.handoverToEmployeeName.orEmpty(),
                                openingDateSwap = swap.openingDate?.formatWithPattern(OutputDatePattern.MONTH_YEAR).orEmpty(),
                                employeeIdSwap = swap.employeeId ?: 0,
                                employeeNameSwap = swap.employeeName.orEmpty(),
                                sourceAndDepartmentNameSwap = swap.departmentName
                                    .plus(" - ")
                                    .plus(if (swap.functionType == 1) swap.functionName else swap.employeeGroupName),
                                dayOfMonthSwap = swap.openingDate?.formatWithPattern(OutputDatePattern.DATE).orEmpty(),
                                weekDaySwap = swap.openingDate?.formatWithPattern(OutputDatePattern.WEEK_DAY).orEmpty(),
                                timeSlotSwap =
                                    String.format(
                                        Locale.getDefault(),
                                        "%s - %s",
                                        swap.localStart?.formatWithPattern(OutputDatePattern.HOUR_MINUTE).orEmpty(),
                                        swap.localEnd?.formatWithPattern(OutputDatePattern.HOUR_MINUTE).orEmpty()
                                    ).lowercase(),
                                handoverToIdSwap = swap.handoverToEmployeeId ?: 0,
                                handoverToFullNameSwap = swap.handoverToEmployeeName.orEmpty()
                            )
                        } else {
                            // Only the handover row gets a fixed title string resource; the swap
                            // row has no titleText.
                            AdminHandoverRequestItemViewData(
                                titleText = PDString(R.string.awaitingapproval_handoverrequest),
                                adminAwaitingApprovalEntity = m,
                                subTitleText = buildHandoverSubtitle(m.timeSheetAdminEntity),
                                id = m.timeSheetAdminEntity.id,
                                openingDate = ts.openingDate?.formatWithPattern(OutputDatePattern.MONTH_YEAR).orEmpty(),
                                employeeId = ts.employeeId ?: 0,
                                employeeName = ts.employeeName.orEmpty(),
                                sourceAndDepartmentName = buildRequestTitle(m.timeSheetAdminEntity),
                                dayOfMonth = m.timeSheetAdminEntity.openingDate?.formatWithPattern(OutputDatePattern.DATE).orEmpty(),
                                weekDay = m.timeSheetAdminEntity.openingDate?.formatWithPattern(OutputDatePattern.WEEK_DAY).orEmpty(),
                                timeSlot = TimeFormatter.formatRange(m.timeSheetAdminEntity.localStart?.toLocalTime(), m.timeSheetAdminEntity.localEnd?.toLocalTime()),
                                handoverToId = m.timeSheetAdminEntity.handoverToEmployeeId ?: 0,
                                handoverToFullName = m.timeSheetAdminEntity.handoverToEmployeeName.orEmpty()
                            )
                        }
                    }
                )
                // With data, both the error screen and the empty screen are turned off, in that
                // order.
                event.value = GeneralEvent.FullScreenError(false)
                event.value = GeneralEvent.FullScreenEmpty(false)
            } else {
                // With no items, the error screen is turned off first and then the empty screen is
                // shown.
                event.value = GeneralEvent.FullScreenError(false)
                event.value = GeneralEvent.FullScreenEmpty(true)
            }
            // Runs after both branches; the catch block has already lowered the flag before
            // returning.
            stateLiveData.value = false
        }
    }

    /**
     * This fetches once right away and again on every swipe-refresh emission. Collection stops
     * with viewModelScope, and each call replaces the earlier collector.
     */
    fun init(swipeRefreshFlow: Flow<Unit>) {
        // The first fetch starts before the flow is collected, so the screen loads even if the
        // flow never emits.
        fetchPendingAdminShiftRequests()
        // Cancelling the old job first means a repeated init call does not leave two collectors
        // each triggering a fetch.
        swipeRefreshJob?.cancel()
        swipeRefreshJob = swipeRefreshFlow.onEach {
            fetchPendingAdminShiftRequests()
        }.launchIn(viewModelScope)
    }

    /**
     * Opens the details of the tapped request, a swap or a handover, passing on the navigation
     * path. An id that is not in the current list does nothing.
     */
    fun handleUserAction(requestId: Long) {
        // The lookup uses only the list last set in dataLiveData; if it is null or no row has this
        // id, nothing happens, and if ids repeat the first match wins.
        when (val item = dataLiveData.value?.items?.firstOrNull {
            (it is AdminSwapRequestItemViewData && it.id == requestId) ||
                (it is AdminHandoverRequestItemViewData && it.id == requestId)
        }) {
            is AdminSwapRequestItemViewData -> goToAdminSwapRequestDetailsUseCase.navigateToAdminSwapRequestDetails(
                item.adminAwaitingApprovalEntity, *navigationPath.toTypedArray()
            )
            is AdminHandoverRequestItemViewData -> goToAdminHandoverRequestDetailsUseCase.navigateToAdminHandoverRequestDetails(
                item.adminAwaitingApprovalEntity, *navigationPath.toTypedArray()
            )
            else -> Unit
        }
    }
}
