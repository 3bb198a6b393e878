/*
 * Hands the shift type the user confirms back to whoever opened the selector.
 */
package planday.features.shifttypeselector.view

import java.io.Serializable
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType

interface ShiftTypeSelectorCallback : Serializable {
    fun onShiftTypeSelected(shiftType: ScheduleShiftType)
}
