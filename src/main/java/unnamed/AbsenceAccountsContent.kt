/*
 * Renders absence accounts as a vertical list of tappable two-line rows, and tags as a row of
 * chips inside a flow row. Each account row takes its headline and resolved subtitle from the view
 * state. It shows a custom trailing slot only when a description exists. Tapping a row passes the
 * whole account back to the caller.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import planday.feature.people.createoreditemployee.viewmodel.TagsViewData
import planday.features.absence.model.AbsenceAccountViewState
import planday.ui.components.contentstructure.GenericListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.MetaData
import planday.ui.components.theming.LocalOrbitColor

@Composable
internal fun AbsenceAccountsContent(
    padding: PaddingValues,
    items: List<AbsenceAccountViewState>,
    onItemClick: (AbsenceAccountViewState) -> Unit
) {
    Column(
        modifier = Modifier.padding(padding),
        verticalArrangement = Arrangement.Top
    ) {
        // Draws one row and one divider per account, in list order. An empty list leaves the
        // column empty.
        items.forEach {
            // metaData is null when the account has no description, so no trailing slot is built
            // for that row.
            GenericListItem(
                item = ListItemType.TwoLineListItem(
                    headline = it.title,
                    supportingLabel = it.subtitle.resolve()
                ),
                metaData = it.description?.let { description ->
                    MetaData.Custom(
                        { ScaffoldTopBarLambda(description) }
                    )
                },
                onClick = { onItemClick(it) }
            )
            // A divider follows every row, including the last one.
            Divider()
        }
    }
}

// Tags are shown as disabled chips; the label gets the tag callback.
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.TagChips(
    tags: List<TagsViewData>,
    onTagClick: (TagsViewData) -> Unit
) {
    // The chips are disabled, so their own empty onClick never fires. The disabled container
    // colour is overridden so they keep the theme's chip background. As an extension on
    // FlowRowScope, this can only be called inside a flow row.
    tags.forEach { tag ->
        AssistChip(
            onClick = {},
            label = { TagChipLabel(tag, onTagClick) },
            enabled = false,
            leadingIcon = { TagChipIcon(tag) },
            colors = AssistChipDefaults.assistChipColors(
                disabledContainerColor = LocalOrbitColor.current.chipBackground
            )
        )
    }
}
