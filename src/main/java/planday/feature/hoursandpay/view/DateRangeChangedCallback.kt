/*
 * Handles a picked date range on a bound HoursAndPayViewModel. When both epoch-millisecond bounds
 * are present, it stores them as dates and records a PayrollRangeSaved event. It then closes the
 * picker and tooltip, marks the period as not default and reloads for the new range.
 */
package planday.feature.hoursandpay.view

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2
import kotlin.math.abs
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.PayTransparencyEvents

@Suppress("detekt.UnusedPrivateMember")
private class DateRangeChangedCallback(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<Long?, Long?, Any?> {
    @OptIn(ExperimentalTime::class)
    override fun invoke(
        startDate: Long?,
        endDate: Long?,
    ): Unit = with(receiver as HoursAndPayViewModel) {
        // A half-picked range, with either bound null, is ignored, and the previous selection and
        // state stay as they were.
        if (startDate != null && endDate != null) {
            // The milliseconds are read in UTC rather than the device zone, so the stored day does
            // not move with the user's offset.
            selectedStartDate = Instant.fromEpochMilliseconds(startDate)
                .toLocalDateTime(TimeZone.UTC)
                .date

            selectedEndDate = Instant.fromEpochMilliseconds(endDate)
                .toLocalDateTime(TimeZone.UTC)
                .date

            // This is true when either end differs from the default period.
            val datesChanged = defaultStartDate != selectedStartDate || defaultEndDate != selectedEndDate
            // Inclusive day count: ends one day apart give 1 + 1 = 2, and abs keeps the count
            // positive if the ends are reversed.
            val daysOfSpan = if (selectedStartDate != null && selectedEndDate != null) {
                abs(selectedEndDate!!.toEpochDays() - selectedStartDate!!.toEpochDays()) + 1
            } else {
                0L
            }

            // The picker is put in front of the existing navigation path for this event only.
            trackActivityEventUseCase.trackEvent(
                PayTransparencyEvents.PayrollRangeSaved(
                    listOf(NavigationPath.PayPeriodPicker) + navigationPath,
                    datesChanged,
                    daysOfSpan.toInt(),
                ),
            )

            viewState.mutableState.value = viewState.state.value.copy(
                showDatePicker = false,
                showInfoTooltip = false,
                isDefaultPeriod = false,
            )
            // The reload is called last, after the state already has the picker closed and
            // isDefaultPeriod set to false.
            updateDateRange(selectedStartDate, selectedEndDate)
        }
    }
}
