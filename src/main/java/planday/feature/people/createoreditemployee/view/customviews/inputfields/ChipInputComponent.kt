/*
 * Renders a tappable selection card: a header row with an icon and a title, then either an
 * uppercase prompt when nothing is selected or a wrapping row of deletable chips, then an optional
 * error row. The composable keeps no state of its own. A tap anywhere on the card calls
 * onComponentClicked, which the caller can use to open its picker. Chip removal is reported
 * through deselectChipListener. The card changes only when the caller recomposes it with a new
 * chipList or errorText.
 */
package planday.feature.people.createoreditemployee.view.customviews.inputfields

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import planday.feature.people.R
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The opt-in is required because FlowRow, used below for the chips, belongs to the experimental
 * layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipInputComponent(
    title: String,
    selectText: String,
    isRequired: Boolean,
    @DrawableRes iconRes: Int,
    chipList: List<String>,
    errorText: String?,
    onComponentClicked: () -> Unit,
    deselectChipListener: (String) -> Unit,
) {
    // Because clickable comes before padding, the 14dp padding falls inside the tap area, so the
    // whole card, margins included, responds to clicks.
    Column(modifier = Modifier
        .clickable(onClick = { onComponentClicked() })
        .padding(14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = LocalOrbitColor.current.contentPrimary,
                modifier = Modifier.padding(start = 4.dp),
            )
            // A required field gets an asterisk appended, so "Skills" with isRequired true becomes
            // "Skills*". The filling weight takes up the remaining row width and pushes the edit
            // icon to the trailing edge.
            Text(
                text = title + if (isRequired) "*" else "",
                modifier = Modifier
                    .padding(start = 18.dp)
                    .weight(1F, true),
                color = LocalOrbitColor.current.textPrimary,
                style = LocalTypographySpecification.current.bodyGeneric,
            )
            // The edit icon appears only when at least one chip is selected. This is the opposite
            // condition of the prompt branch below, so exactly one of the two cues is ever shown.
            if (chipList.isNotEmpty()) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_edit),
                    contentDescription = null,
                    tint = LocalOrbitColor.current.primary
                )
            }
        }
        // With no selection, the prompt is shown uppercased and centred, so "Select" displays as
        // "SELECT".
        if (chipList.isEmpty()) {
            Text(
                text = selectText.uppercase(),
                modifier = Modifier
                    .padding(
                        top = LocalSpacing.current.l,
                        bottom = LocalSpacing.current.m,
                    )
                    .align(Alignment.CenterHorizontally),
                color = LocalOrbitColor.current.primary,
                style = LocalTypographySpecification.current.button
            )
        } else {
            // FlowRow wraps chips onto new lines when they overflow the width, keeping xs spacing
            // between them horizontally.
            FlowRow(
                modifier = Modifier
                    .padding(top = LocalSpacing.current.xs),
                horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.xs),
            ) {
                // The full list is passed with deletion enabled and the listener forwarded
                // unchanged. Nothing is removed here, so a deselection becomes visible only after
                // the caller supplies a shorter chipList.
                SelectedChips(
                    chipItems = chipList,
                    canBeDeleted = true,
                    deselectChipListener = deselectChipListener,
                )
            }
        }
        // The error row is shown whenever errorText is non-null and is independent of whether
        // chips exist.
        if (errorText != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_trailing_error),
                    contentDescription = null,
                    tint = LocalOrbitColor.current.error,
                )
                Text(
                    text = errorText,
                    modifier = Modifier
                        .padding(LocalSpacing.current.xs),
                    color = LocalOrbitColor.current.error,
                )
            }
        }
    }
}
