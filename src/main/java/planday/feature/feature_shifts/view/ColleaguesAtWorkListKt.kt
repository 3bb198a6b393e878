/*
 * Adds one clickable row per colleague to a lazy list. Each view state is mapped to a
 * ColleagueAtWorkItem, and a tap reports that colleague's id and primary text back through the
 * callback.
 */
package planday.feature.feature_shifts.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import planday.feature.feature_shifts.viewmodel.ColleagueAtWorkViewState

/**
 * showMessageIcon is passed as the row's enabled flag, and the accessibility text is resolved to a
 * string here before it reaches the item.
 */
internal fun LazyListScope.colleaguesAtWorkList(
    colleagues: List<ColleagueAtWorkViewState>,
    onItemClick: (Long, String) -> Unit,
) {
    // A key mixes id and position, so id 7 at index 2 gives "7_2", and the same row gets a new key
    // whenever its index changes.
    itemsIndexed(
        items = colleagues,
        // The index keeps keys unique when colleagues share an id
        key = { index, colleague -> "${colleague.id}_$index" },
    ) { _, item ->
        ColleagueAtWorkItem(
            title = item.primaryText,
            secondaryText = item.secondaryText,
            secondaryAccessibilityString = item.secondaryTextAccessibilityString.asString(),
            avatarUrl = item.avatarUrl,
            initials = item.initials,
            enabled = item.showMessageIcon,
            onClick = {
                onItemClick(
                    item.id,
                    item.primaryText
                )
            },
        )
    }
}
