/*
 * Draws one schedule row inside a lazy list item. Every row except the first gets a divider above
 * it, and the row whose index is the last index of state.rows also gets one below it, so the list
 * is framed by dividers.
 */
package planday.feature.schedule.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import planday.feature.schedule.view.components.ShiftsRow
import planday.feature.schedule.viewmodel.viewstate.LegacyScheduleViewState
import planday.feature.schedule.viewmodel.viewstate.ShiftsRowViewState
import planday.ui.components.theming.LocalColorPalette

internal class ItemsIndexedRow(
    val items: List<ShiftsRowViewState>,
    val rowContent: @Composable () -> Unit,
    val state: LegacyScheduleViewState
) {

    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        with(p1) {
            // The index must be valid for items, or this throws.
            val item = items[p2]
            if (p2 != 0) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalColorPalette.current.divider
                )
            }
            ShiftsRow(item, rowContent)
            // Compares against state.rows rather than items. With three rows, index 2 gets
            // dividers both above and below.
            if (p2 == state.rows.lastIndex) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalColorPalette.current.divider
                )
            }
        }
    }
}
