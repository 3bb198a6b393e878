/*
 * Describes the chosen pay period as display strings, flags and a subtext, with start and end
 * millis null unless set.
 */
package planday.feature.hoursandpay.viewmodel.viewstate

data class PayPeriodViewState(
    val defaultPeriodString: String,
    val customDateRangeString: String?,
    val selectedPeriodString: String,
    val selectedStartDateMillis: Long? = null,
    val selectedEndDateMillis: Long? = null,
    val isDefaultPeriod: Boolean,
    val showDefaultPeriodString: Boolean,
    val periodSubtext: PeriodSubtext,
)
