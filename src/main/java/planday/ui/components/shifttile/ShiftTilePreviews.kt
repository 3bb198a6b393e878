/*
 * Builds Compose previews for shift tiles from fixed sample data. Three helper composables wrap
 * the ShiftTile overload that takes title, times, state and density. They fill in shared text and
 * times from ShiftTilePreviewTokens, so each preview varies only the parameter under study:
 * selection, state or signal set. The @Preview functions wrap these helpers, or direct ShiftTile
 * calls, in OrbitTheme and stack the variants in a Column. Two private lambdas instead render
 * MyShiftDto samples through the DTO-based ShiftTile inside ThemedPreviewContent. Checkbox
 * previews keep their checked flag in remembered state, so the box responds when run
 * interactively.
 */
package planday.ui.components.shifttile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.time.LocalTime
import planday.ui.components.theming.OrbitTheme

/**
 * Stacks four DTO-based tiles for the unitShift, shift, emptyShift and calendarAvailability
 * samples, two of them with a series badge. logo is an empty string throughout.
 */
private val shiftTilePreviewFirst: @Composable () -> Unit = {
    ThemedPreviewContent {
        Column {
            ShiftTile(
                shift = MyShiftDto.unitShift,
                seriesBadgeLabel = null,
                isCoworkerClickable = true,
                logo = "",
                onClick = {},
                onClickCoworkerProfilePicture = {},
            )
            ShiftTile(
                shift = MyShiftDto.shift,
                seriesBadgeLabel = "Some series",
                isCoworkerClickable = true,
                logo = "",
                onClick = {},
                onClickCoworkerProfilePicture = {},
            )
            ShiftTile(
                shift = MyShiftDto.emptyShift,
                seriesBadgeLabel = "Some series",
                isCoworkerClickable = true,
                logo = "",
                onClick = {},
                onClickCoworkerProfilePicture = {},
            )
            ShiftTile(
                shift = MyShiftDto.calendarAvailability,
                seriesBadgeLabel = null,
                isCoworkerClickable = true,
                logo = "",
                onClick = {},
                onClickCoworkerProfilePicture = {},
            )
        }
    }
}

/**
 * Shows the shift sample with its tags cleared via copy and coworker clicks disabled, so the tile
 * appears without tags.
 */
private val shiftTilePreviewSecond: @Composable () -> Unit = {
    ThemedPreviewContent {
        ShiftTile(
            shift = MyShiftDto.shift.copy(tags = emptyList()),
            seriesBadgeLabel = "Some series",
            isCoworkerClickable = false,
            logo = "",
            onClick = {},
            onClickCoworkerProfilePicture = {},
        )
    }
}

/**
 * Holds eleven ShiftState values in display order. ShiftTileStatesPreview renders one tile per
 * entry, so adding a state here adds a preview row.
 */
val allShiftStates = listOf(
    ShiftState.OPEN_DRAFT,
    ShiftState.OPEN,
    ShiftState.OPEN_REQUESTED,
    ShiftState.ASSIGNED_DRAFT,
    ShiftState.ASSIGNED,
    ShiftState.FOR_SALE,
    ShiftState.FOR_SALE_REQUESTED,
    ShiftState.PUNCHED_IN,
    ShiftState.PUNCHED_OUT,
    ShiftState.APPROVED,
    ShiftState.UNKNOWN,
)

/**
 * Builds a front-desk tile with mid-shift times whose checkbox is controlled by the caller.
 * isChecked is shown as given and changes only reach onCheckedChange, so the caller must store the
 * new value for the box to toggle.
 */
@Composable
fun SelectableShiftTile(
    hasNote: Boolean,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Unpacks the token's first and second components as the tile's start and end times.
    val (startTime, endTime) = ShiftTilePreviewTokens.midShiftTimes
    // hasNote switches the note text and note color together, so both are set or both are null.
    // The NOTE signal is passed either way.
    ShiftTile(
        title = "Front desk",
        startTime = startTime,
        endTime = endTime,
        state = ShiftState.ASSIGNED,
        density = ShiftTileDensity.ONE_DAY,
        note = if (hasNote) ShiftTilePreviewTokens.terraceOutsideLabel else null,
        noteColor = if (hasNote) ShiftTilePreviewTokens.blue50Color else null,
        durationLabel = "8h / €210",
        breakCount = 2,
        breakDurationLabel = "35m",
        signals = setOf(ShiftTileSignal.NOTE),
        isEnabled = true,
        onClick = {},
        isChecked = isChecked,
        onCheckedChange = onCheckedChange,
    )
}

/**
 * Builds a narrow three-day tile, fixed at 120dp wide, for comparing signal sets. note defaults to
 * the terrace label, so callers must pass null to hide it. The note color stays blue in both
 * cases.
 */
@Composable
fun ChefsShiftTile(
    title: String,
    note: String? = ShiftTilePreviewTokens.terraceOutsideLabel,
    durationLabel: String,
    signals: Set<ShiftTileSignal>,
    isEnabled: Boolean,
) {
    val (startTime, endTime) = ShiftTilePreviewTokens.midShiftTimes
    ShiftTile(
        modifier = Modifier.width(120.dp),
        title = title,
        startTime = startTime,
        endTime = endTime,
        state = ShiftState.ASSIGNED,
        density = ShiftTileDensity.THREE_DAY,
        note = note,
        noteColor = ShiftTilePreviewTokens.blue50Color,
        durationLabel = durationLabel,
        signals = signals,
        isEnabled = isEnabled,
    )
}

/**
 * Renders one tile for a given state and derives the request count and punch times from that
 * state. Each row in ShiftTileStatesPreview therefore shows the extras its state implies.
 */
@Composable
fun ShiftTileForState(
    state: ShiftState,
    hasNote: Boolean,
    isEnabled: Boolean,
) {
    val (startTime, endTime) = ShiftTilePreviewTokens.midShiftTimes
    // Requested states show how many requests are pending
    val requestCount = when (state) {
        // Example: OPEN_REQUESTED gives 1, FOR_SALE_REQUESTED gives 3, and every other state,
        // including OPEN, gives 0.
        ShiftState.OPEN_REQUESTED -> 1
        ShiftState.FOR_SALE_REQUESTED -> 3
        else -> 0
    }
    // Punch times depend on state. PUNCHED_IN gets only the 10:28 punch-in, PUNCHED_OUT gets 10:28
    // and 15:30, and all other states get neither.
    ShiftTile(
        title = "Front desk",
        startTime = startTime,
        endTime = endTime,
        state = state,
        density = ShiftTileDensity.ONE_DAY,
        note = if (hasNote) ShiftTilePreviewTokens.terraceOutsideLabel else null,
        noteColor = if (hasNote) ShiftTilePreviewTokens.blue50Color else null,
        requestCount = requestCount,
        avatar = ShiftTileAvatar(null, "JD"),
        punchInfo = ShiftTilePunchInfo(
            punchedInTime = if (state == ShiftState.PUNCHED_IN || state == ShiftState.PUNCHED_OUT) LocalTime.of(10, 28) else null,
            punchedOutTime = if (state == ShiftState.PUNCHED_OUT) LocalTime.of(15, 30) else null,
        ),
        durationLabel = "8h / €210",
        breakCount = 2,
        breakDurationLabel = "35m",
        signals = setOf(ShiftTileSignal.NOTE),
        isEnabled = isEnabled,
        onClick = {},
    )
}

/**
 * Pairs a checked tile with a note against an unchecked one without. onCheckedChange is a no-op,
 * so neither box toggles.
 */
@Preview
@Composable
fun ShiftTileSelectionPreview() {
    OrbitTheme {
        Column {
            SelectableShiftTile(hasNote = true, isChecked = true, onCheckedChange = {})
            SelectableShiftTile(hasNote = false, isChecked = false, onCheckedChange = {})
        }
    }
}

/**
 * Iterates allShiftStates and draws each state with a note and enabled, in list order.
 */
@Preview
@Composable
fun ShiftTileStatesPreview() {
    OrbitTheme {
        Column {
            allShiftStates.forEach { state ->
                ShiftTileForState(state = state, hasNote = true, isEnabled = true)
            }
        }
    }
}

/**
 * Shows the mid, early, day and late time tokens in that order on otherwise identical tiles. The
 * duration label is fixed text, so it reads 8h on every row.
 */
@Preview
@Composable
fun ShiftTileTimesPreview() {
    val (midStart, midEnd) = ShiftTilePreviewTokens.midShiftTimes
    val (earlyStart, earlyEnd) = ShiftTilePreviewTokens.earlyShiftTimes
    val (dayStart, dayEnd) = ShiftTilePreviewTokens.dayShiftTimes
    val (lateStart, lateEnd) = ShiftTilePreviewTokens.lateShiftTimes
    OrbitTheme {
        Column {
            // Rebuilds each token's parts into a Pair so the loop can destructure start and end
            // the same way for every row.
            listOf(
                midStart to midEnd,
                earlyStart to earlyEnd,
                dayStart to dayEnd,
                lateStart to lateEnd,
            ).forEach { (start, end) ->
                ShiftTile(
                    title = "Front desk",
                    startTime = start,
                    endTime = end,
                    state = ShiftState.ASSIGNED,
                    density = ShiftTileDensity.ONE_DAY,
                    note = null,
                    noteColor = null,
                    durationLabel = "8h / €210",
                    signals = emptySet(),
                    isEnabled = true,
                )
            }
        }
    }
}

/**
 * Interactive checkbox preview on day-shift times. It is identical to ShiftTileCheckedPreview
 * except for the time token.
 */
@Preview
@Composable
fun ShiftTileCheckedDayShiftPreview() {
    // Remembered state lets onCheckedChange write back the new value, so clicking the box in
    // interactive mode flips it and recomposes.
    var isChecked by remember { mutableStateOf(true) }
    val (startTime, endTime) = ShiftTilePreviewTokens.dayShiftTimes
    OrbitTheme {
        ShiftTile(
            title = "Front desk",
            startTime = startTime,
            endTime = endTime,
            state = ShiftState.ASSIGNED,
            density = ShiftTileDensity.ONE_DAY,
            note = null,
            noteColor = null,
            durationLabel = "8h / €210",
            signals = emptySet(),
            isEnabled = true,
            isChecked = isChecked,
            onCheckedChange = { isChecked = it },
        )
    }
}

/**
 * Interactive checkbox preview on mid-shift times, starting checked.
 */
@Preview
@Composable
fun ShiftTileCheckedPreview() {
    var isChecked by remember { mutableStateOf(true) }
    val (startTime, endTime) = ShiftTilePreviewTokens.midShiftTimes
    OrbitTheme {
        ShiftTile(
            title = "Front desk",
            startTime = startTime,
            endTime = endTime,
            state = ShiftState.ASSIGNED,
            density = ShiftTileDensity.ONE_DAY,
            note = null,
            noteColor = null,
            durationLabel = "8h / €210",
            signals = emptySet(),
            isEnabled = true,
            isChecked = isChecked,
            onCheckedChange = { isChecked = it },
        )
    }
}

/**
 * Contrasts the fullest and emptiest signal configurations on the narrow three-day tile.
 */
@Preview
@Composable
fun ShiftTileSignalSetsPreview() {
    OrbitTheme {
        Column {
            // entries.toSet() passes every ShiftTileSignal value, plus the default terrace note.
            ChefsShiftTile(
                title = "Chefs",
                durationLabel = "5h",
                signals = ShiftTileSignal.entries.toSet(),
                isEnabled = true,
            )
            // A null note and an empty signal set give the bare tile.
            ChefsShiftTile(
                title = "Chefs",
                note = null,
                durationLabel = "5h",
                signals = emptySet(),
                isEnabled = true,
            )
        }
    }
}

/**
 * Baseline day-shift tile with no note, no signals and no checkbox arguments.
 */
@Preview
@Composable
fun ShiftTileDayShiftPreview() {
    val (startTime, endTime) = ShiftTilePreviewTokens.dayShiftTimes
    OrbitTheme {
        ShiftTile(
            title = "Front desk",
            startTime = startTime,
            endTime = endTime,
            state = ShiftState.ASSIGNED,
            density = ShiftTileDensity.ONE_DAY,
            note = null,
            noteColor = null,
            durationLabel = "8h / €210",
            signals = emptySet(),
            isEnabled = true,
        )
    }
}

/**
 * Renders one tile per signal in isolation. The signal's label is used as the tile title, so each
 * row names what it shows.
 */
@Preview
@Composable
fun ShiftTileSignalsPreview() {
    val signals = listOf(
        "Unavailable" to ShiftTileSignal.UNAVAILABLE,
        "Warning" to ShiftTileSignal.WARNING,
        "Vacation" to ShiftTileSignal.VACATION,
        "Note" to ShiftTileSignal.NOTE,
        "Break" to ShiftTileSignal.BREAK,
        "Shift series" to ShiftTileSignal.SHIFT_SERIES,
    )
    OrbitTheme {
        Column {
            // Times are read once inside the Column and reused for all six rows.
            val (startTime, endTime) = ShiftTilePreviewTokens.midShiftTimes
            signals.forEach { (label, signal) ->
                ShiftTile(
                    title = label,
                    startTime = startTime,
                    endTime = endTime,
                    state = ShiftState.ASSIGNED,
                    density = ShiftTileDensity.ONE_DAY,
                    note = null,
                    noteColor = null,
                    durationLabel = "8h / €210",
                    signals = setOf(signal),
                    isEnabled = true,
                )
            }
        }
    }
}

/**
 * Baseline mid-shift tile, matching ShiftTileDayShiftPreview except for the time token.
 */
@Preview
@Composable
fun ShiftTileMidShiftPreview() {
    val (startTime, endTime) = ShiftTilePreviewTokens.midShiftTimes
    OrbitTheme {
        ShiftTile(
            title = "Front desk",
            startTime = startTime,
            endTime = endTime,
            state = ShiftState.ASSIGNED,
            density = ShiftTileDensity.ONE_DAY,
            note = null,
            noteColor = null,
            durationLabel = "8h / €210",
            signals = emptySet(),
            isEnabled = true,
        )
    }
}
