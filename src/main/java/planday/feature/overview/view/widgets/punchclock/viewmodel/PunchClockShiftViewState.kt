/*
 * Turns each planned PunchClockShiftEntity into one PunchClockShiftViewState page of the overview
 * widget. Missing times show as "?", and missing ids become 0. The page's grey index colour is
 * fixed and does not depend on the entity.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

import com.dorvofen.ui.utils.PDColor
import java.time.LocalDateTime
import planday.domain.punchclock.entities.PunchClockShiftEntity
import planday.feature.overview.R
import planday.util.extensions.extensions.toFormattedTime

/**
 * departmentId and employeeGroupId are non-null and hold 0 when the entity has no department or
 * group. fromShift always leaves punchClockId null. hideLocation is false unless a caller sets it.
 */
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
     * The empty companion gives the top-level fromShift extension a receiver, so callers write
     * PunchClockShiftViewState.fromShift(shift, index).
     */
    companion object
}

/**
 * A planned shift of the overview as page [shiftIndex]. The entity's isPaid, breakEndTime and breakStartTime carry the
 * response's isShiftEnded, punchClockStartTime and punchClockEndTime.
 */
fun PunchClockShiftViewState.Companion.fromShift(shift: PunchClockShiftEntity, shiftIndex: Int) = PunchClockShiftViewState(
    shiftHasEnded = shift.isPaid,
    isPunchedIn = shift.breakEndTime != null,
    punchClockTime = "${shift.breakEndTime?.toLocalTime()?.toFormattedTime() ?: "?"} - ${shift.breakStartTime?.toLocalTime()?.toFormattedTime() ?: "?"}",
    shiftTime = "${shift.startTime?.toLocalTime()?.toFormattedTime() ?: "?"} - ${shift.endTime?.toLocalTime()?.toFormattedTime() ?: "?"}",
    functionString = "${shift.employeeGroup?.name}, ${shift.position?.name?.plus(", ") ?: ""}${shift.department?.name}",
    departmentId = shift.department?.id ?: 0L,
    employeeGroupId = shift.employeeGroup?.id ?: 0L,
    shiftId = shift.shiftId,
    punchClockId = null,
    shiftIndex = shiftIndex,
    shiftIndexColor = PDColor(R.color.grey_10),
    startDateTimeEntity = shift.startTime,
    endDateTimeEntity = shift.endTime,
)
