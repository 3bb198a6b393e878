/*
 * Provides fixed shift times, location labels and a color for shift tile previews.
 */
package planday.feature.schedule.view.components.shifttile

import java.time.LocalTime

import planday.ui.components.theming.colors.ComposeColor

/** Internal constants for [ShiftTile] [Preview] functions. */
internal object ShiftTilePreviewTokens {
    /**
     * Each pair runs from start to end time; for example, the day shift runs 9:00 to 17:00, which
     * is eight hours.
     */
    val midShiftTimes = LocalTime.of(10, 30) to LocalTime.of(15, 30)
    val dayShiftTimes = LocalTime.of(9, 0) to LocalTime.of(17, 0)
    val lateShiftTimes = LocalTime.of(12, 0) to LocalTime.of(20, 0)
    val earlyShiftTimes = LocalTime.of(8, 0) to LocalTime.of(16, 0)

    const val terraceOutsideLabel = "Terrace - outside"
    const val terraceLabel = "Terrace"
    const val barLabel = "Bar"

    val previewColor = ComposeColor.Blue50
}
