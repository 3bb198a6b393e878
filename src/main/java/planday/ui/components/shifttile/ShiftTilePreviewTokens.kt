/*
 * Sample times, area labels and a color for shift tile previews.
 */
package planday.ui.components.shifttile

import java.time.LocalTime
import planday.ui.components.theming.colors.ComposeColor

internal object ShiftTilePreviewTokens {
    /**
     * Each pair runs from start to end time, and all four end later on the same day.
     */
    val midShiftTimes = LocalTime.of(10, 30) to LocalTime.of(15, 30)
    val dayShiftTimes = LocalTime.of(9, 0) to LocalTime.of(17, 0)
    val afternoonShiftTimes = LocalTime.of(12, 0) to LocalTime.of(20, 0)
    val earlyShiftTimes = LocalTime.of(8, 0) to LocalTime.of(16, 0)

    const val terraceOutsideLabel = "Terrace - outside"
    const val terraceLabel = "Terrace"
    const val barLabel = "Bar"

    val blue50Color = ComposeColor.Blue50
}
