/*
 * Holds one shift type as offered for a shift: an optional id and color, a display name, whether
 * breaks are allowed, and an Int visual resource.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

import com.dorvofen.ui.utils.PDString
import planday.ui.components.theming.colors.ComposeColor

data class TimesheetDetailsShiftType(
    val id: Long?,
    val shiftTypeName: PDString,
    val shiftTypeColor: ComposeColor?,
    val allowsBreaks: Boolean,
    val supportingVisualResource: Int
)
