/*
 * Carries a shift's punch times and late flag; every field defaults to null or false.
 */
package planday.ui.components.shifttile

import java.time.LocalTime

public data class ShiftTilePunchInfo(
    val punchedInTime: LocalTime? = null,
    val isLatePunchIn: Boolean = false,
    val punchedOutTime: LocalTime? = null,
)
