/*
 * Holds what one shift tile in the grid needs to render. Both times may be null, and every other
 * field has a default, so callers need supply only id, title, times and state.
 */
package planday.feature.schedule.v2.viewmodel.viewstate

import java.time.LocalTime
import planday.ui.components.shifttile.ShiftState
import planday.ui.components.shifttile.ShiftTileAvatar
import planday.ui.components.shifttile.ShiftTilePunchInfo
import planday.ui.components.shifttile.ShiftTileSignal
import planday.ui.components.theming.colors.ComposeColor

/**
 * The defaults describe a regular shift with a blue type label, no requests and 28800 paid
 * seconds, which is 8 hours.
 */
data class ScheduleGridShiftViewState(
    val id: String,
    val title: String,
    val timeStart: LocalTime?,
    val timeEnd: LocalTime?,
    val shiftState: ShiftState,
    val shiftTypeLabel: String? = "Regular",
    val shiftTypeColor: ComposeColor? = ComposeColor.Blue30(),
    val requestCount: Int = 0,
    // Always null; kept so equality, hashing and toString include it
    val requesterAvatar: ShiftTileAvatar? = null,
    val assignedPersonAvatar: ShiftTileAvatar? = null,
    val punchInfo: ShiftTilePunchInfo = ShiftTilePunchInfo(),
    val paidDurationInSeconds: Long = 28800,
    val additionalSignals: Set<ShiftTileSignal> = emptySet(),
    val isPending: Boolean = false
)
