/*
 * Lists the six kinds of signal a shift tile can carry.
 */
package planday.ui.components.shifttile

public enum class ShiftTileSignal {
    UNAVAILABLE,
    WARNING,
    VACATION,
    NOTE,
    BREAK,
    SHIFT_SERIES,
}
