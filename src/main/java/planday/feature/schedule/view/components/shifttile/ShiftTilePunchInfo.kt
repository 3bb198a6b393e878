package planday.feature.schedule.view.components.shifttile

/**
 * Punch in/out info to display on the shift tile.
 *
 * @param punchedInTime Formatted punch-in time
 * @param isLatePunchIn Whether the punch-in was late
 * @param punchedOutTime Formatted punch-out time
 */
data class ShiftTilePunchInfo(
    val punchedInTime: String? = null,
    val isLatePunchIn: Boolean = false,
    val punchedOutTime: String? = null,
)
