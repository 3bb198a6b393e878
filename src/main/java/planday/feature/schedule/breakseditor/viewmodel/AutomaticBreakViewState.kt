package planday.feature.schedule.breakseditor.viewmodel

import com.dorvofen.ui.utils.PDStringBuilder
import java.time.LocalTime
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleBreakType

/**
 * ViewState for a single automatic break.
 */
data class AutomaticBreakViewState(
    val id: Long = 0L,
    val isForecasted: Boolean = false,
    val isEnabled: Boolean,
    val breakTitle: String,
    val durationInSeconds: Int = 0,
    val durationInMinutes: Int,
    val durationString: PDStringBuilder = PDStringBuilder(),
    val breakDescriptionDurationString: PDStringBuilder?,
    val breakDescriptionTimeAfterStart: PDStringBuilder?,
    val isPaid: Boolean,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val breakTime: String = "",
    val showStartTimeError: Boolean = false,
    val showEndTimeError: Boolean = false,
    val shiftOffsetInSeconds: Long? = null,
    val type: MobileScheduleBreakType = MobileScheduleBreakType.TIME_AFTER_START,
    val isModified: Boolean = false,
    val invalidBreak: Boolean = false
)
