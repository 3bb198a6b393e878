/*
 * Kinds of status a shift tile can flag with an icon.
 */
package planday.feature.schedule.view.components.shifttile

enum class ShiftTileSignal {
    UNAVAILABLE,
    WARNING,
    VACATION,
    NOTE,
    BREAK,
    SHIFT_SERIES,
}
