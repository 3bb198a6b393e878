/*
 * Chooses between the three-day and seven-day tile sizes.
 */
package planday.feature.schedule.view.components.shifttile

enum class ShiftTileDensity {
    THREE_DAY,
    SEVEN_DAY,
}
