/*
 * Holds the hours and pay screen state and sends every earnings load through updateDateRange,
 * which cancels any earlier load, shows loading and writes the answer or failure into the state.
 * init tracks the page opening and loads the default period. A default load stores the server's
 * period as defaultStartDate/defaultEndDate, which later give the default label and the span
 * tracked when switching back. The UI callbacks toggle the sheet and picker flags and set
 * isDefaultPeriod before reloading, and that flag decides whether the loaded period is shown as
 * the default or as a custom range.
 */
package planday.feature.hoursandpay.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import io.ktor.client.plugins.ResponseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toJavaLocalDate
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoToOpenShiftsListUseCase
import planday.domain.general.usecases.GoToYourShiftsListUseCase
import planday.domain.general.usecases.HasHoursAndPayFeedbackBeenGivenUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.general.usecases.MarkHoursAndPayFeedbackAsGivenUseCase
import planday.shared.shared.hoursandpay.data.response.EmployeeEarningsResponse
import planday.shared.shared.hoursandpay.domain.usecase.GetMyEarningsUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.PayTransparencyEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import java.time.format.DateTimeFormatter
import kotlin.math.abs

/**
 * Drives the hours and pay screen: loads the earnings of the default pay period, or of a custom
 * date range the user picks, and tracks what the user opens.
 */
class HoursAndPayViewModel(
    val navigationPath: List<NavigationPath>,
    private val getMyEarningsUseCase: GetMyEarningsUseCase,
    val goToYourShiftsListUseCase: GoToYourShiftsListUseCase,
    val goToOpenShiftsListUseCase: GoToOpenShiftsListUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    val goBackUseCase: GoBackUseCase,
    val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val hasHoursAndPayFeedbackBeenGivenUseCase: HasHoursAndPayFeedbackBeenGivenUseCase,
    private val markHoursAndPayFeedbackAsGivenUseCase: MarkHoursAndPayFeedbackAsGivenUseCase,
) : ViewModel(), HasViewState<HoursAndPayViewState> by HasViewStateImpl(
    HoursAndPayViewState(
        defaultPeriodString = "",
        customDateRangeString = null,
        selectedPeriodString = "",
        isDefaultPeriod = true,
        showDefaultPeriodString = true,
        currency = "",
        currentPayValue = 0.0,
        isCurrentPayProjected = false,
        previousPayValue = 0.0,
        payDifference = 0.0,
        showPayDecrease = false,
        showSelectPayPeriodBottomSheet = false,
        showDatePicker = false,
        isLoading = true,
        showError = false,
        showNoAccessToFeatureView = false,
        showNetworkError = false,
        showFeedbackComponent = false,
        showFeedbackComponentInteractedWith = false,
    ),
) {

    /** Bounds of the pay period the server reports when no range is asked for. */
    var defaultStartDate: LocalDate? = null
    var defaultEndDate: LocalDate? = null

    /** Bounds of the range shown now; both null means the default period. */
    var selectedStartDate: LocalDate? = null
    var selectedEndDate: LocalDate? = null

    /** The earnings load in flight, if any. */
    private var loadJob: Job? = null

    /**
     * Tracking comes first, then the default load starts; the initial state already has isLoading
     * true, so the screen shows loading until it ends.
     */
    init {
        trackActivityEventUseCase.trackEvent(PayTransparencyEvents.PageOpened(navigationPath))
        updateDateRange(null, null)
    }

    /**
     * Loads the earnings of the given range; null bounds load the default pay period. The state
     * shows loading until the answer (or the failure) arrives.
     */
    fun updateDateRange(startDate: LocalDate?, endDate: LocalDate?) {
        // With no network no load starts; the network error view is shown and the other error flag
        // is cleared.
        if (!isNetworkAvailableUseCase.execute()) {
            mutableState.value = state.value.copy(isLoading = false, showError = false, showNetworkError = true)
            return
        }
        // Clearing both error flags here lets a retry from either error view show loading again.
        mutableState.value = state.value.copy(isLoading = true, showError = false, showNetworkError = false)
        // Cancelling the previous load keeps an older, slower answer from overwriting the range
        // just asked for.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                // The cast expects an EmployeeEarningsResponse; any other result throws
                // ClassCastException, which the generic catch below turns into the error view.
                val earnings = getMyEarningsUseCase(startDate, endDate) as EmployeeEarningsResponse
                // Only a default load (either bound null) records the default period, so a later
                // custom load leaves it intact for the default label and for onSavePeriod.
                if (startDate == null || endDate == null) {
                    defaultStartDate = earnings.period.start
                    defaultEndDate = earnings.period.end
                }
                // The selected bounds take the period the server returned, not the dates asked
                // for.
                selectedStartDate = earnings.period.start
                selectedEndDate = earnings.period.end
                // Before any default load has succeeded the default label is empty, because
                // periodString returns "" for null bounds.
                val defaultPeriod = periodString(defaultStartDate, defaultEndDate)
                val selectedPeriod = periodString(earnings.period.start, earnings.period.end)
                // isDefaultPeriod is read when the answer arrives and was set by the caller before
                // the load; when it is false the custom range string is filled and the default
                // label hidden. The millis are UTC midnight, the same unit onDateRangeSelected
                // takes, so epoch day 10 becomes 10 × 86 400 000 = 864 000 000.
                val isDefault = state.value.isDefaultPeriod
                mutableState.value = state.value.copy(
                    defaultPeriodString = defaultPeriod,
                    customDateRangeString = if (isDefault) null else selectedPeriod,
                    selectedPeriodString = selectedPeriod,
                    selectedStartDateMillis = earnings.period.start.atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds(),
                    selectedEndDateMillis = earnings.period.end.atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds(),
                    showDefaultPeriodString = isDefault,
                    currency = earnings.currency,
                    currentPayValue = earnings.currentPay.value,
                    isCurrentPayProjected = earnings.currentPay.isProjected,
                    previousPayValue = earnings.previousPay,
                    payDifference = earnings.payDifference,
                    showPayDecrease = earnings.payDifference < 0,
                    isLoading = false,
                    showError = false,
                    showNoAccessToFeatureView = false,
                    showNetworkError = false,
                    showFeedbackComponent = !hasHoursAndPayFeedbackBeenGivenUseCase(),
                )
            } catch (e: CancellationException) {
                // Rethrowing keeps a cancelled load from reaching the generic catch below, where
                // it would be tracked as a failure and show the error.
                throw e
            } catch (e: ResponseException) {
                // The server answers 403 when the employee has no access to pay data.
                val noAccess = e.response.status.value == 403
                // A 403 is neither tracked nor shown as an error and shows the no-access view
                // instead; any other status is tracked and shows the error.
                if (!noAccess) trackActivityEventUseCase.trackEvent(PayTransparencyEvents.RefreshFailed(navigationPath))
                mutableState.value = state.value.copy(isLoading = false, showError = !noAccess, showNoAccessToFeatureView = noAccess)
            } catch (e: Exception) {
                // Any other failure is tracked and shows the error; the no-access flag keeps its
                // earlier value.
                trackActivityEventUseCase.trackEvent(PayTransparencyEvents.RefreshFailed(navigationPath))
                mutableState.value = state.value.copy(isLoading = false, showError = true)
            }
        }
    }

    /** The first day of the period shown, where the schedule lists open; today before anything loaded. */
    fun selectedPeriod(): java.time.LocalDate =
        selectedStartDate?.toJavaLocalDate() ?: java.time.LocalDate.now()

    fun onYourScheduleClicked() {
        trackActivityEventUseCase.trackEvent(PayTransparencyEvents.YourSchedulePageOpened(navigationPath))
        goToYourShiftsListUseCase.openYourShiftsList(selectedPeriod())
    }

    fun onOpenShiftsClicked() {
        trackActivityEventUseCase.trackEvent(PayTransparencyEvents.OpenShiftsPageOpened(navigationPath))
        goToOpenShiftsListUseCase.openOpenShiftsList(selectedPeriod())
    }

    /** Opens the pay period sheet. */
    fun onEditDateRangeClicked() {
        mutableState.value = state.value.copy(showSelectPayPeriodBottomSheet = true)
    }

    /** Choosing a custom period leaves the default and opens the date range picker. */
    fun onCustomPeriodToggled() {
        // No load starts here; the range is applied only once onDateRangeSelected gets both
        // bounds.
        mutableState.value = state.value.copy(isDefaultPeriod = false, showDatePicker = true)
    }

    /**
     * Takes the picked range (UTC midnight millis, as the picker gives them); does nothing unless
     * both bounds are present.
     */
    fun onDateRangeSelected(startDateMillis: Long?, endDateMillis: Long?) {
        if (startDateMillis == null || endDateMillis == null) return
        // Integer division turns UTC midnight millis into epoch days, for example 864 000 000 / 86
        // 400 000 = 10.
        val start = LocalDate.fromEpochDays((startDateMillis / MILLIS_PER_DAY).toInt())
        val end = LocalDate.fromEpochDays((endDateMillis / MILLIS_PER_DAY).toInt())
        selectedStartDate = start
        selectedEndDate = end
        // True when either bound differs from the default period; with no default loaded yet both
        // defaults are null, so it is always true.
        val datesChanged = defaultStartDate != start || defaultEndDate != end
        // Inclusive span, for example epoch days 10 to 16 give 7.
        val daysOfSpan = abs(end.toEpochDays() - start.toEpochDays()) + 1
        // The event's path is the navigation path with the pay period picker put in front.
        trackActivityEventUseCase.trackEvent(
            PayTransparencyEvents.PayrollRangeSaved(
                ArrayList(listOf(NavigationPath.PayPeriodPicker) + navigationPath),
                datesChanged,
                daysOfSpan.toInt(),
            ),
        )
        // isDefaultPeriod is set false before the load so that its result is shown as a custom
        // range.
        mutableState.value = state.value.copy(
            showSelectPayPeriodBottomSheet = false,
            showDatePicker = false,
            isDefaultPeriod = false,
        )
        // Once the load succeeds, updateDateRange replaces the selected bounds with the period the
        // server returns.
        updateDateRange(start, end)
    }

    /** Closes the date picker; the sheet stays open. */
    fun onDateRangeCancelled() {
        mutableState.value = state.value.copy(showDatePicker = false)
    }

    fun onCloseBottomSheet() {
        mutableState.value = state.value.copy(showSelectPayPeriodBottomSheet = false)
    }

    /**
     * Saves the sheet's choice. Going back to the default period reloads it; otherwise the sheet
     * only closes.
     */
    fun onSavePeriod(isDefaultPeriodSelected: Boolean) {
        // The sheet only closes when the screen is already on the default period or a custom
        // choice is saved; a custom range is applied through onDateRangeSelected.
        if (state.value.isDefaultPeriod || !isDefaultPeriodSelected) {
            mutableState.value = state.value.copy(showSelectPayPeriodBottomSheet = false)
            return
        }
        val start = defaultStartDate
        val end = defaultEndDate
        // Inclusive span of the stored default period, or null when no default load has succeeded
        // yet.
        val daysOfSpan = if (start != null && end != null) abs(end.toEpochDays() - start.toEpochDays()) + 1 else null
        // datesChanged is always false here, since the range saved is the default one.
        trackActivityEventUseCase.trackEvent(
            PayTransparencyEvents.PayrollRangeSaved(
                ArrayList(listOf(NavigationPath.PayPeriodPicker) + navigationPath),
                false,
                daysOfSpan?.toInt(),
            ),
        )
        // isDefaultPeriod is set true before the reload so that the answer fills the default label
        // and clears the custom range string.
        mutableState.value = state.value.copy(showSelectPayPeriodBottomSheet = false, isDefaultPeriod = true)
        updateDateRange(null, null)
    }

    /** Loads the range shown again, after an error. */
    fun onTryAgainClicked() {
        // After a failed load from onDateRangeSelected these still hold the picked dates, so the
        // same range is asked again; after a failed first load both are null, so the default
        // period is loaded.
        updateDateRange(selectedStartDate, selectedEndDate)
    }

    fun onBackPressed() {
        goBackUseCase.goBack(1)
    }

    fun onFeedbackDislike() = onFeedback(PayTransparencyEvents.FeedbackTypeOption.Dislike)

    fun onFeedbackLike() = onFeedback(PayTransparencyEvents.FeedbackTypeOption.Like)

    fun onFeedbackSuperLike() = onFeedback(PayTransparencyEvents.FeedbackTypeOption.SuperLike)

    /**
     * Marking the feedback as given makes later loads set showFeedbackComponent false; until then
     * only the interacted flag changes.
     */
    private fun onFeedback(type: PayTransparencyEvents.FeedbackTypeOption) {
        trackActivityEventUseCase.trackEvent(PayTransparencyEvents.FeedbackCompleted(navigationPath, type))
        markHoursAndPayFeedbackAsGivenUseCase()
        mutableState.value = state.value.copy(showFeedbackComponentInteractedWith = true)
    }

    /**
     * Each bound is formatted as day, short month name in the default locale and four-digit year,
     * and the two are joined by " - ".
     */
    private fun periodString(start: LocalDate?, end: LocalDate?): String {
        if (start == null || end == null) return ""
        return "${PERIOD_FORMAT.format(start.toJavaLocalDate())} - ${PERIOD_FORMAT.format(end.toJavaLocalDate())}"
    }

    private companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86 400 000 milliseconds in one day.
         */
        const val MILLIS_PER_DAY = 24L * 60 * 60 * 1000
        val PERIOD_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")
    }
}
