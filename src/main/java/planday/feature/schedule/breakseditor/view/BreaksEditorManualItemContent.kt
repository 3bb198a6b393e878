/*
 * Adds one animated lazy-list row per manual break, keyed by breakId, with a medium top gap from
 * the theme spacing. Start and end time callbacks are bound to each row's breakId, while the
 * delete and paid-toggle handlers are forwarded unchanged.
 */
package planday.feature.schedule.breakseditor.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TimePickerState
import androidx.compose.ui.Modifier

import planday.feature.schedule.breakseditor.viewmodel.ManualBreakViewState
import planday.ui.components.theming.LocalSpacing

internal fun LazyListScope.manualBreakItems(
    items: List<ManualBreakViewState>,
    enabled: Boolean,
    onStartTimeChanged: (String, TimePickerState) -> Unit,
    onEndTimeChanged: (String, TimePickerState) -> Unit,
    onDelete: (String) -> Unit,
    onTogglePaid: (String, Boolean) -> Unit,
) {
    // breakId must be unique in the list; the key also lets animateItem animate a row as it moves,
    // appears or leaves.
    items(items, key = { it.breakId }) { item ->
        val modStart = Modifier.animateItem()
        val modEnd = modStart.padding(
            top = LocalSpacing.current.medium
        )

        // The lambdas capture item.breakId, so ManualBreakItem reports only the TimePickerState
        // when a time changes.
        ManualBreakItem(
            modifier = modEnd,
            state = item,
            allowMultiple = enabled,
            onStartTimeChanged = { onStartTimeChanged(item.breakId, it) },
            onEndTimeChanged = { onEndTimeChanged(item.breakId, it) },
            onDelete = onDelete,
            onTogglePaid = onTogglePaid
        )
    }
}
