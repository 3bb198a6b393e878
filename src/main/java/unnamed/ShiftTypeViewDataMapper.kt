package unnamed

import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDString

import planday.features.shifttypeselector.R
import planday.features.shifttypeselector.viewmodel.data.DefaultShiftTypeViewData
import planday.features.shifttypeselector.viewmodel.data.RegularShiftTypeViewData
import planday.features.shifttypeselector.viewmodel.data.ShiftTypeViewData
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType
import planday.util.extensions.extensions.formatDecimal

/**
 * Maps the loaded shift types to the shift type selector's rows:
 * the "Normal" default entry first, then the shift types sorted
 * by name, each titled with its code or pay-rate suffix and coloured.
 */
class ShiftTypeViewDataMapper : (List<ScheduleShiftType>) -> List<ShiftTypeViewData> {

    override fun invoke(shiftTypes: List<ScheduleShiftType>): List<ShiftTypeViewData> {
        val normalTitle = PDString(R.string.Normal, 6, false)
        // The default entry has no id and starts unselected.
        val defaultData = DefaultShiftTypeViewData(shiftTypeId = null, isSelected = false, title = normalTitle)
        val defaultTypes = listOf(defaultData)
        // The "Normal" default entry always comes first, followed by the shift types sorted by
        // name. sortedBy is stable, so types with equal names keep their input order.
        val regularTypes = shiftTypes.sortedBy { it.name }.map { type ->
            val id = type.id
            val code = type.salaryCode ?: ""
            val rate = type.payPercentage
            val hasRate = rate != null
            // This is computed even when the rate is null, using 0.0, but it is only shown when
            // hasRate is true. For a payPercentage of 1.25, formatDecimal receives 125.0.
            val ratePercent = ((rate ?: 0.0) * 100).formatDecimal()
            // A non-empty code wins over the pay rate, so a type with both shows only the code. An
            // empty code is treated the same as a missing one. With neither a code nor a rate, the
            // suffix is empty.
            val suffix = if (code.length > 0) {
                " ($code)"
            } else if (hasRate) {
                " ($ratePercent%)"
            } else {
                ""
            }
            val title = PDString("${type.name}$suffix")
            val colorHex = type.color
            // A null or empty hex value falls back to the transparent colour resource instead of
            // being parsed.
            val color = if (colorHex != null && colorHex.length > 0) {
                PDColor(colorHex, null)
            } else {
                PDColor(R.color.transparent)
            }
            RegularShiftTypeViewData(isSelected = false, shiftTypeId = id, title = title, original = type, shiftTypeColor = color)
        }
        return defaultTypes + regularTypes
    }
}
