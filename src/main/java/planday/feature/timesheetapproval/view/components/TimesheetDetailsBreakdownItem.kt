/*
 * Draws one row of a timesheet breakdown: a leading icon, primary and secondary text, metadata
 * text, one trailing control, and any error lines below. The selected flag drives the background,
 * the primary and metadata text colour, and the switch state. Together with editable, it also
 * decides whether the row takes taps and shows a pencil. The trailing slot shows at most one item.
 * A spinner takes priority over a switch, and a switch over the pencil.
 */
package planday.feature.timesheetapproval.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import planday.ui.components.R
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.util.extensions.extensions.withFloatLayout

/**
 * actionListener fires only on a tap while the row is both selected and editable. onCheckedChange
 * is used only when showToggle is true and isLoading is false.
 */
@Composable
fun TimesheetDetailsBreakdownItem(
    primaryText: String,
    secondaryText: String,
    errors: List<String>,
    leadingIcon: SupportingVisual.Icon,
    metadataText: String,
    actionListener: () -> Unit,
    selected: Boolean,
    editable: Boolean,
    showToggle: Boolean = false,
    isLoading: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // A selected row uses selectedBackground and textPrimary; an unselected one uses background
    // and textSecondary. The secondary text below always stays textSecondary.
    val backgroundColor = if (selected) LocalOrbitColor.current.selectedBackground else LocalOrbitColor.current.background
    val primaryColor = if (selected) LocalOrbitColor.current.textPrimary else LocalOrbitColor.current.textSecondary
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    // Tapping is enabled only when selected && editable, the same condition that shows the pencil,
    // so the pencil hint matches whether a tap does anything.
    Column(
        modifier = Modifier
            .clickable(enabled = selected && editable) { actionListener() }
            .background(color = backgroundColor, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.m),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null iconTint becomes Color.Unspecified, which leaves the drawable's own colours.
            // The null contentDescription marks the icon as decorative.
            Icon(
                painter = painterResource(id = leadingIcon.iconDrawableId),
                contentDescription = null,
                tint = leadingIcon.iconTint ?: Color.Unspecified,
                modifier = Modifier.padding(end = spacing.s)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the text column only the width left after the metadata and
                // trailing items are measured. Long primary or secondary text is ellipsized on one
                // line instead of pushing those items out of the row.
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = primaryText,
                            color = primaryColor,
                            style = typography.subtitleGeneric,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.padding(
                                top = spacing.s,
                                end = spacing.m
                            )
                        )
                        Text(
                            text = secondaryText,
                            color = LocalOrbitColor.current.textSecondary,
                            style = typography.bodyGeneric,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.padding(
                                end = spacing.m,
                                bottom = spacing.xxs
                            )
                        )
                    }
                }
                // The metadata is a single ellipsized line, centred vertically against the
                // two-line text block.
                Box(
                    modifier = Modifier
                        .withFloatLayout(0.4f)
                        .align(Alignment.CenterVertically)
                ) {
                    Text(
                        text = metadataText,
                        color = primaryColor,
                        style = typography.bodyGeneric,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // With isLoading=true and showToggle=true, only the spinner is shown. The switch
                // appears only when isLoading is false.
                if(isLoading){
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(start = spacing.xs)
                            .size(24.dp)
                            .align(Alignment.CenterVertically),
                        strokeWidth = 2.dp
                    )
                }else if (showToggle) {
                    // The switch shows selected rather than state of its own. Toggling only calls
                    // onCheckedChange, and the thumb moves once the caller passes a new selected
                    // value. A null callback renders the switch disabled.
                    Switch(
                        checked = selected,
                        onCheckedChange = onCheckedChange,
                        enabled = onCheckedChange != null,
                        modifier = Modifier
                            .padding(start = spacing.xs)
                            .align(Alignment.CenterVertically)
                            .size(52.dp, 32.dp)
                    )
                } else {
                    // With showToggle and isLoading both false, a read-only or unselected row
                    // shows nothing in the trailing slot.
                    if (selected && editable) {
                        Icon(
                            painter = painterResource(id = R.drawable.pencil),
                            contentDescription = null,
                            tint = LocalOrbitColor.current.contentPrimary,
                            modifier = Modifier
                                .padding(start = spacing.xs)
                                .size(18.dp)
                                .align(Alignment.CenterVertically)
                        )
                    }
                }
            }
        }
        // The errors get a fixed 52dp start indent instead of a spacing token. Even with an empty
        // errors list, this column's padding still adds spacing.m of blank space under the row.
        Column(
            modifier = Modifier.padding(
                start = 52.dp,
                end = spacing.m,
                bottom = spacing.m
            ),
            verticalArrangement = Arrangement.spacedBy(spacing.xxs),
            horizontalAlignment = Alignment.Start
        ) {
            // Each error string gets its own line, up to two lines before ellipsis, with
            // spacing.xxs between entries, in list order.
            for (error in errors) {
                Text(
                    text = error,
                    color = LocalOrbitColor.current.error,
                    style = typography.bodyGeneric,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
