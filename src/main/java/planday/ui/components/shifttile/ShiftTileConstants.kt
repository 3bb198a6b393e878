/*
 * Fixed lookups for shift tiles: an ordered list of signals and a set of shift states.
 */
package planday.ui.components.shifttile

internal object ShiftTileConstants {
    /**
     * Six signals, kept in this fixed order.
     */
    val signals =
        listOf(
            ShiftTileSignal.UNAVAILABLE,
            ShiftTileSignal.WARNING,
            ShiftTileSignal.VACATION,
            ShiftTileSignal.NOTE,
            ShiftTileSignal.BREAK,
            ShiftTileSignal.SHIFT_SERIES,
        )

    /**
     * Five states; OPEN, ASSIGNED, the drafts and the punched-in state are not in it.
     */
    val actionableStates: Set<ShiftState> =
        setOf(
            ShiftState.FOR_SALE,
            ShiftState.APPROVED,
            ShiftState.PUNCHED_OUT,
            ShiftState.FOR_SALE_REQUESTED,
            ShiftState.OPEN_REQUESTED,
        )
}
