/*
 * Holds one shift row's display data as ready-made strings, a colour, a selection flag and
 * accessibility text.
 */
package planday.feature.transactions.swap.shifts.viewmodel

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.ui.components.theming.colors.ComposeColor

/**
 * As a data class it compares by value, so changing isSelected means making a changed copy rather
 * than mutating this instance.
 */
data class TransactionShiftViewState(
    val id: Long,
    val interval: String,
    val shiftListItemSubtext: String,
    val group: String?,
    val department: String,
    val position: String?,
    val month: String,
    val dayOfMonth: String,
    val dayOfWeek: String,
    val shiftTypeColor: ComposeColor,
    val shiftType: String?,
    val isSelected: Boolean,
    val hasShiftType: Boolean,
    val accessibilityStringForDate: PDString,
    val accessibilityStringForTimeSpan: PDStringBuilder,
    val accessibilityStringForShiftSubText: PDStringBuilder
)
