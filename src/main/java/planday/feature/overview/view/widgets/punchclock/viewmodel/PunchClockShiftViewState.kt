package planday.feature.overview.view.widgets.punchclock.viewmodel

import com.dorvofen.ui.utils.PDColor
import java.time.LocalDateTime

data class PunchClockShiftViewState(
    val shiftHasEnded: Boolean,
    val isPunchedIn: Boolean,
    val punchClockTime: String,
    val shiftTime: String,
    val functionString: String,
    val departmentId: Long,
    val employeeGroupId: Long,
    val shiftId: Long?,
    val punchClockId: Long?,
    val shiftIndex: Int,
    val shiftIndexColor: PDColor,
    val startDateTimeEntity: LocalDateTime?,
    val endDateTimeEntity: LocalDateTime?,
    val hideLocation: Boolean = false,
) {
    /**
     * An empty companion lets factory functions be added as extensions, called as
     * PunchClockShiftViewState.name(...).
     */
    companion object
}
