/*
 * A real shift type entry that keeps the source ScheduleShiftType and its display colour,
 * alongside the id and title used for list identity. Its selection starts cleared.
 */
package planday.features.shifttypeselector.viewmodel.data

import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDString
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType

data class RegularShiftTypeViewData(
    override var isSelected: Boolean = false,
    override val shiftTypeId: Long,
    override val title: PDString,
    val original: ScheduleShiftType,
    val shiftTypeColor: PDColor,
) : ShiftTypeViewData(shiftTypeId, title) {
    companion object
}
