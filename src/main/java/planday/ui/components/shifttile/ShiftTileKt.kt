/*
 * ShiftTile is the public entry point: it folds its many parameters into a ShiftTileCore and a
 * ShiftTileSelection, then hands them to OneDayShiftRow for ONE_DAY or to ShiftGridTile for the
 * three- and seven-day views. shiftStateColor maps each shift state to one of four theme colors
 * read from LocalOrbitColor, so it must be called during composition.
 */
package planday.ui.components.shifttile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.time.LocalTime
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.colors.ComposeColor

@Composable
fun ShiftTile(
    modifier: Modifier = Modifier,
    title: String,
    timeStart: LocalTime?,
    timeEnd: LocalTime?,
    shiftState: ShiftState,
    density: ShiftTileDensity,
    shiftTypeLabel: String? = null,
    shiftTypeColor: ComposeColor? = null,
    requestCount: Int = 0,
    requesterAvatar: ShiftTileAvatar? = null,
    gridAvatar: ShiftTileAvatar? = null,
    punchInfo: ShiftTilePunchInfo = ShiftTilePunchInfo(workersNeeded = null, workersAssigned = null, punchState = null),
    durationCost: String? = null,
    breakCount: Int = 0,
    breakDuration: String? = null,
    additionalSignals: Set<ShiftTileSignal> = emptySet(),
    use24HourClock: Boolean = true,
    onClick: (() -> Unit)? = null,
    selectionEnabled: Boolean = false,
    onShiftCheckedChange: ((Boolean) -> Unit)? = null,
    accessibilityBaseId: String? = null,
) {
    // Holds the fields common to both layouts; break data and gridAvatar are kept out because only
    // one layout takes each.
    val core = ShiftTileCore(
        title = title,
        timeStart = timeStart,
        timeEnd = timeEnd,
        shiftState = shiftState,
        shiftTypeLabel = shiftTypeLabel,
        shiftTypeColor = shiftTypeColor,
        requestCount = requestCount,
        requesterAvatar = requesterAvatar,
        punchInfo = punchInfo,
        durationCost = durationCost,
        additionalSignals = additionalSignals,
        use24HourClock = use24HourClock,
        accessibilityBaseId = accessibilityBaseId,
    )
    // The selection flag and toggle callback travel together; a null callback is passed through as
    // is.
    val selection = ShiftTileSelection(
        selectionEnabled = selectionEnabled,
        onToggle = onShiftCheckedChange,
    )

    when (density) {
        // Only the row gets break info: a breakCount of 0 or less gives null even when
        // breakDuration is set.
        ShiftTileDensity.ONE_DAY -> OneDayShiftRow(
            modifier = modifier,
            shift = core,
            breakInfo = if (breakCount > 0) ShiftTileBreakInfo(breakCount, breakDuration) else null,
            onClick = onClick,
            selection = selection,
        )
        // Grid tiles get density and gridAvatar but no break info, so breakCount and breakDuration
        // have no effect here.
        ShiftTileDensity.THREE_DAY,
        ShiftTileDensity.SEVEN_DAY,
        -> ShiftGridTile(
            modifier = modifier,
            shift = core,
            density = density,
            gridAvatar = gridAvatar,
            onClick = onClick,
            selection = selection,
        )
    }
}

/**
 * Returns a Long color value; UNKNOWN shares the assigned color. There is no else branch, so every
 * new ShiftState must be placed in a group here.
 */
@Composable
internal fun shiftStateColor(state: ShiftState): Long {
    return when (state) {
        ShiftState.OPEN_DRAFT,
        ShiftState.OPEN,
        ShiftState.OPEN_REQUESTED,
        -> LocalOrbitColor.current.shiftOpen
        ShiftState.ASSIGNED_DRAFT,
        ShiftState.PUNCHED_IN,
        ShiftState.PUNCHED_OUT,
        ShiftState.ASSIGNED,
        ShiftState.UNKNOWN,
        -> LocalOrbitColor.current.shiftAssigned
        ShiftState.FOR_SALE,
        ShiftState.FOR_SALE_REQUESTED,
        -> LocalOrbitColor.current.shiftForSale
        ShiftState.APPROVED -> LocalOrbitColor.current.shiftApproved
    }
}
