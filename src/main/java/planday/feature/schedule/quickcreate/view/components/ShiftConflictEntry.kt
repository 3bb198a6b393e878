/*
 * Holds one conflict row's display texts; the label may be absent.
 */
package planday.feature.schedule.quickcreate.view.components

import androidx.compose.runtime.Immutable

@Immutable
data class ShiftConflictEntry(
    val title: String,
    val description: String,
    val label: String?
)
