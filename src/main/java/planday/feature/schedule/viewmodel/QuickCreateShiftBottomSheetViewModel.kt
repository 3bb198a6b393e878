/*
 * Holds the quick-create shift sheet's state and turns its start and end times into a localised
 * duration label.
 */
package planday.feature.schedule.viewmodel

import androidx.lifecycle.ViewModel
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import com.dorvofen.ui.usecase.PDTimeFormat
import com.dorvofen.ui.utils.PDStringBuilder
import java.time.temporal.ChronoUnit
import planday.feature.schedule.viewmodel.viewstate.CreateShiftBottomSheetViewState
import planday.ui.components.R
import planday.ui.components.theming.colors.ComposeColor
import planday.util.extensions.usecase.GetIs24HoursFormatUseCase

/**
 * The state starts hidden, with empty strings, no times, no groups, an empty duration builder and
 * a white shift-type colour. The methods below read and change it through the delegated
 * HasViewState's value and update.
 */
class QuickCreateShiftBottomSheetViewModel(
    val is24HoursFormatUseCase: GetIs24HoursFormatUseCase,
    private val formatTimeUseCase: GetPDFormattedTimeUseCase
) : ViewModel(), HasViewState<CreateShiftBottomSheetViewState> by HasViewStateImpl(
    CreateShiftBottomSheetViewState(
        showSheet = false,
        is24HourFormat = false,
        day = "",
        date = "",
        employeeName = "",
        employeeInitials = "",
        startTime = null,
        endTime = null,
        groups = emptyList(),
        shiftDuration = PDStringBuilder(),
        breakDuration = "",
        shiftType = "",
        shiftTypeColor = ComposeColor.White
    )
) {

    /**
     * Returns an empty builder when either time is null. Otherwise it builds "Duration: " and has
     * the format use case append the minute count in the compact duration format.
     */
    fun buildDurationText(): PDStringBuilder {
        val state = viewState.value
        val start = state.startTime
        val end = state.endTime
        if (start != null && end != null) {
            // Example: 22:00 to 02:00 gives -1200 minutes, and adding 1440 makes it 240. Equal
            // times give 0, not a full day.
            var totalMinutes = start.until(end, ChronoUnit.MINUTES)
            // An end time before the start time means the shift runs past midnight
            if (totalMinutes < 0) totalMinutes += 1440

            val builder = PDStringBuilder()
            builder.appendResource(R.string.Duration, false)
            builder.append(": ")
            return formatTimeUseCase.format(
                builder,
                PDTimeFormat.DURATION_GENERIC_COMPACT,
                totalMinutes.toString()
            )
        }
        return PDStringBuilder()
    }

    /**
     * Only hides the sheet; times, groups and all other fields keep their values for the next time
     * it is shown.
     */
    fun resetState() {
        viewState.update {
            it.copy(showSheet = false)
        }
    }
}
