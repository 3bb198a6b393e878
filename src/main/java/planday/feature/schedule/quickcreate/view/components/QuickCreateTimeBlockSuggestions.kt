/*
 * Renders a horizontally scrolling row of buttons, one for each suggested time block, each
 * labelled with the block's text. Selection is read from each block's isSelected flag and never
 * changed here. A click reports only the item's position in the list, so the caller must map that
 * index back to timeSuggestions and update selection itself.
 */
package planday.feature.schedule.quickcreate.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import planday.feature.schedule.quickcreate.state.QuickCreateTimeBlock
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

@Composable
internal fun QuickCreateTimeBlockSuggestions(
    timeSuggestions: List<QuickCreateTimeBlock>,
    onClick: (Int) -> Unit
) {

    // Content padding is given only at the start. The matching space at the end is added to the
    // last item's modifier, so both edges of the row end up with spacing m.
    LazyRow(
        contentPadding = PaddingValues(start = LocalSpacing.current.m),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.xs),
    ) {
        // The index passed to onClick is the position in timeSuggestions. For example, tapping the
        // third button calls onClick(2).
        itemsIndexed(timeSuggestions) { index, block ->
            // Extra end padding after the last suggestion
            val lastItemModifier =
                if (index == timeSuggestions.lastIndex) Modifier.padding(end = LocalSpacing.current.m) else Modifier
            // These paddings are smaller than the Button defaults, so each suggestion looks like a
            // compact chip.
            val customChipPadding = PaddingValues(
                horizontal = LocalSpacing.current.m,
                vertical = LocalSpacing.current.xxs
            )
            Button(
                modifier = lastItemModifier,
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (block.isSelected) {
                        LocalOrbitColor.current.selectionBorder
                    } else {
                        LocalOrbitColor.current.secondary
                    }
                ),
                onClick = { onClick(index) },
                contentPadding = customChipPadding
            ) {
                Text(
                    text = block.valueInStringFormat,
                    style = LocalOrbitTypography.current.buttonM,
                    color = LocalColorPalette.current.black,
                )
            }
        }
    }
}
