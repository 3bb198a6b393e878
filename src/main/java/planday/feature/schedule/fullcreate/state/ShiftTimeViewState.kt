package planday.feature.schedule.fullcreate.state

import com.dorvofen.ui.utils.PDStringBuilder
import java.time.LocalDate
import java.time.LocalTime

/**
 * Date and both times are nullable, so each may be absent independently of the others.
 */
data class ShiftTimeViewState(
    val is24HourFormat: Boolean,
    val shiftDate: LocalDate?,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val shiftDuration: PDStringBuilder,
    val showDatePicker: Boolean,
    val canChangeDate: Boolean,
    /** True once the user has set the shift's time on the screen. */
    val isTimeSet: Boolean = false,
)
