/*
 * Reports the date at the current index once scrolling and animation have both stopped.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.runtime.MutableIntState
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class PageIndexCollector(
    private val pageIndex: Int,
    private val dates: List<LocalDate>,
    private val onDateChanged: (LocalDate) -> Unit,
    private val currentIndex: MutableIntState
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) return
        // Clamps the index to 0..pageIndex (7 with pageIndex 5 reads dates[5]); an index past the
        // end of the list reports nothing.
        onDateChanged(dates.getOrNull(currentIndex.intValue.coerceIn(0, pageIndex)) ?: return)
    }
}
