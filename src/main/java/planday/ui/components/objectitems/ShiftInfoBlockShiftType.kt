/*
 * Pairs a shift type's display name with its theme color.
 */
package planday.ui.components.objectitems

import androidx.compose.ui.graphics.Color

data class ShiftInfoBlockShiftType(
    val shiftTypeName: String,
    val shiftTypeColor: Color,
)
