/*
 * Holds everything the hours-and-pay screen shows as one immutable value: period labels and the
 * chosen date range, current and previous pay with their difference, and flags for sheets,
 * pickers, buttons, loading, errors and feedback.
 */
package planday.feature.hoursandpay.viewmodel

/**
 * Only the range millis and the two button flags have defaults, so every other field must be
 * given; equality and copy() cover all fields.
 */
data class HoursAndPayViewState(
    val defaultPeriodString: String,
    val customDateRangeString: String?,
    val selectedPeriodString: String,
    val selectedStartDateMillis: Long? = null,
    val selectedEndDateMillis: Long? = null,
    val isDefaultPeriod: Boolean,
    val showDefaultPeriodString: Boolean,
    val currency: String,
    val currentPayValue: Double,
    val isCurrentPayProjected: Boolean,
    val previousPayValue: Double,
    val payDifference: Double,
    val showPayDecrease: Boolean,
    val showSelectPayPeriodBottomSheet: Boolean,
    val showDatePicker: Boolean,
    val enableYourScheduleButton: Boolean = true,
    val enableOpenShiftsButton: Boolean = true,
    val isLoading: Boolean,
    val showError: Boolean,
    val showNoAccessToFeatureView: Boolean,
    val showNetworkError: Boolean,
    val showFeedbackComponent: Boolean,
    val showFeedbackComponentInteractedWith: Boolean,
)
