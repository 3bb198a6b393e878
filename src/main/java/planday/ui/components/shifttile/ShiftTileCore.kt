/*
 * Bundles the shift fields that ShiftTile builds once and passes as shift to both the row and the
 * grid layouts.
 */
package planday.ui.components.shifttile

import java.time.LocalTime
import planday.ui.components.theming.colors.ComposeColor

/**
 * Break info, grid avatar, click handler and selection are left out here, because each layout
 * receives them separately.
 */
internal data class ShiftTileCore(
    val title: String,
    val timeStart: LocalTime?,
    val timeEnd: LocalTime?,
    val shiftState: ShiftState,
    val shiftTypeLabel: String?,
    val shiftTypeColor: ComposeColor?,
    val requestCount: Int,
    val requesterAvatar: ShiftTileAvatar?,
    val punchInfo: ShiftTilePunchInfo,
    val durationCost: String?,
    val additionalSignals: Set<ShiftTileSignal>,
    val use24HourClock: Boolean,
    val accessibilityBaseId: String?,
)
