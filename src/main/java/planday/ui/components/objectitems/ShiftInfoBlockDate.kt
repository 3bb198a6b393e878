/*
 * Plain value holder for the date strings and the spoken description shown in the block.
 */
package planday.ui.components.objectitems

data class ShiftInfoBlockDate(
    val month: String,
    val dayOfMonth: String,
    val dayOfWeek: String,
    val contentDescription: String
)
