/*
 * Compose previews of shift tile variants. Every preview wraps its content in OrbitTheme and
 * destructures start and end times from ShiftTilePreviewTokens. It then passes them to one of
 * several shared preview composables. The private ShiftTilePreview helper fixes color, the
 * ASSIGNED state and THREE_DAY density, so callers vary only title, subtitle, hours, signals and
 * the checked flag. Previews that toggle the checked flag keep it in remembered state.
 */
package planday.feature.schedule.view.components.shifttile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import planday.ui.components.theming.OrbitTheme

private val previewWidth = 1600f

/**
 * Signals has no default, so every caller must pass a set, even an empty one; the other text
 * arguments fall back to a five-hour chefs shift.
 */
@Composable
private fun ShiftTilePreview(
    title: String = "Chefs",
    subtitle: String = ShiftTilePreviewTokens.terraceOutsideLabel,
    hours: String = "5h",
    signals: Set<ShiftTileSignal>,
    isChecked: Boolean = true,
) {
    // Destructuring needs midShiftTimes to provide component1 and component2, which become the
    // tile's start and end.
    val (start, end) = ShiftTilePreviewTokens.midShiftTimes

    ShiftTile(
        title = title,
        startTime = start,
        endTime = end,
        subtitle = subtitle,
        hours = hours,
        signals = signals,
        color = ShiftTilePreviewTokens.previewColor,
        state = ShiftState.ASSIGNED,
        density = ShiftTileDensity.THREE_DAY,
        isChecked = isChecked,
    )
}

@Preview
@Composable
private fun ShiftTileAllSignalsPreview() {
    // Pairs a label with each of the six ShiftTileSignal values in declaration order; a value
    // added to the enum does not appear here until it is listed.
    val signals = listOf(
        "Unavailable" to ShiftTileSignal.UNAVAILABLE,
        "Warning" to ShiftTileSignal.WARNING,
        "Vacation" to ShiftTileSignal.VACATION,
        "Note" to ShiftTileSignal.NOTE,
        "Break" to ShiftTileSignal.BREAK,
        "Shift series" to ShiftTileSignal.SHIFT_SERIES,
    )

    OrbitTheme {
        ShiftTileSignalsPreview(signals = signals)
    }
}

@Preview
@Composable
private fun ShiftTileSingleTimePreview() {
    val (start, end) = ShiftTilePreviewTokens.midShiftTimes

    OrbitTheme {
        ShiftTilePreviewContent(
            title = "Chefs",
            subtitle = ShiftTilePreviewTokens.terraceOutsideLabel,
            startTime = start,
            endTime = end,
            isShiftTime = false,
            previewVariant = 0,
        )
    }
}

@Preview
@Composable
private fun ShiftTileTimeRangesPreview() {
    // The four token time ranges are destructured and passed in the same order, so each numbered
    // start stays paired with its matching end.
    val (am1, pm1) = ShiftTilePreviewTokens.midShiftTimes
    val (am2, pm2) = ShiftTilePreviewTokens.lateShiftTimes
    val (am3, pm3) = ShiftTilePreviewTokens.dayShiftTimes
    val (am4, pm4) = ShiftTilePreviewTokens.earlyShiftTimes
    OrbitTheme {
        ShiftTileAvatarPreview(
            startTime1 = am1,
            endTime1 = pm1,
            startTime2 = am2,
            endTime2 = pm2,
            startTime3 = am3,
            endTime3 = pm3,
            startTime4 = am4,
            endTime4 = pm4,
        )
    }
}

@Preview
@Composable
private fun ShiftTileToggleStatePreview() {
    // remember keeps this MutableState across recompositions; without it, each recomposition would
    // reset the flag to true and a toggle would not stick.
    val checkedState = remember { mutableStateOf(true) }
    val (start, end) = ShiftTilePreviewTokens.midShiftTimes

    OrbitTheme {
        ShiftTileStatePreview(
            startTime = start,
            endTime = end,
            checkedState = checkedState,
            caseIndex = 0,
        )
    }
}

@Preview
@Composable
private fun ShiftTileOffsetPreview() {
    val (start, end) = ShiftTilePreviewTokens.midShiftTimes
    val (start2, end2) = ShiftTilePreviewTokens.dayShiftTimes
    OrbitTheme {
        ShiftTilePreviewContent(
            title = "Chefs",
            subtitle = ShiftTilePreviewTokens.terraceOutsideLabel,
            startTime = start2,
            endTime = end2,
            isShiftTime = true,
            previewVariant = 1,
        )
    }
}

@Preview
@Composable
private fun ShiftTileStatefulPreview() {
    val checkedState = remember { mutableStateOf(true) }

    val (start, end) = ShiftTilePreviewTokens.dayShiftTimes

    OrbitTheme {
        ShiftTileStatePreview(
            startTime = start,
            endTime = end,
            checkedState = checkedState,
            caseIndex = 1,
        )
    }
}

@Preview
@Composable
private fun ShiftTileDefaultPreview() {
    OrbitTheme {
        // Only signals is given, so an empty set leaves ShiftTilePreview's defaults for title,
        // subtitle, five hours and checked in effect.
        ShiftTilePreview(
            signals = emptySet(),
        )
    }
}

@Preview
@Composable
private fun ShiftTileBasicPreview() {
    OrbitTheme {
        // Every argument except previewVariant is left to the defaults of ShiftTilePreviewContent.
        ShiftTilePreviewContent(
            previewVariant = 1,
        )
    }
}
