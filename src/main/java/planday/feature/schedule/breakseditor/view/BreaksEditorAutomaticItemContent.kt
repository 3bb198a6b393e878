/*
 * Adds one lazy-list row per automatic break, keyed by id and padded on top by the theme's medium
 * spacing. Rows flagged invalidBreak get the invalid variant and all others get the editable row,
 * with enabled passed to both as allowMultiple.
 */
package planday.feature.schedule.breakseditor.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TimePickerState
import androidx.compose.ui.Modifier

import planday.feature.schedule.breakseditor.viewmodel.AutomaticBreakViewState
import planday.ui.components.theming.LocalSpacing

internal fun LazyListScope.automaticBreakItems(
    items: List<AutomaticBreakViewState>,
    enabled: Boolean,
    onStartTimeChanged: (String, TimePickerState) -> Unit,
    onEndTimeChanged: (String, TimePickerState) -> Unit,
    onDelete: (String) -> Unit,
    onTogglePaid: (String, Boolean) -> Unit,
    onDurationChanged: (String, String) -> Unit
) {
    // Ids must be unique in the list, since Compose rejects a repeated key; the key also keeps
    // each row's state tied to its break as the list changes.
    items(items, key = { it.id }) { item ->
        val modStart = Modifier
        val modEnd = modStart.padding(
            top = LocalSpacing.current.medium
        )

        // The invalid variant is given no callbacks, so such a row has no edit or delete handlers.
        if (item.invalidBreak) {
            InvalidAutomaticBreakItem(
                modifier = modEnd,
                state = item,
                allowMultiple = enabled,
            )
        } else {
            // Callbacks are forwarded without wrapping, so each still takes the break id string as
            // its first argument.
            AutomaticBreakItem(
                modifier = modEnd,
                state = item,
                allowMultiple = enabled,
                onStartTimeChange = onStartTimeChanged,
                onEndTimeChange = onEndTimeChanged,
                onRemoveBreak = onDelete,
                onAutomaticToggle = onTogglePaid,
                onDurationChange = onDurationChanged
            )
        }
    }
}
