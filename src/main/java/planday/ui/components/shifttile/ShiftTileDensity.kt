/*
 * Chooses the tile layout and height: ONE_DAY gets a row, the other two a grid tile.
 */
package planday.ui.components.shifttile

enum class ShiftTileDensity {
    ONE_DAY,
    THREE_DAY,
    SEVEN_DAY,
}
