/*
 * Date text for a compact shift block; the month and description may be null.
 */
package planday.ui.components.objectitems

data class CompactShiftInfoBlockDate(
    val month: String?,
    val dayOfMonth: String,
    val dayOfWeek: String,
    val contentDescription: String?,
)
