/*
 * Avatar data for a shift tile: an optional image URI and initials.
 */
package planday.ui.components.shifttile

data class ShiftTileAvatar(val uri: String?, val initials: String)
