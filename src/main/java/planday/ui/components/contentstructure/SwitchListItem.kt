/*
 * Draws a list row with an optional leading icon, a label and a trailing switch, in one of three
 * text layouts that switchListItem picks from the ListItemType variant. Each layout reads spacing,
 * colors and typography from composition locals and arranges icon, text column and switch in a
 * Row. The Switch has no handler of its own, so taps are handled by the row's clickable. That
 * handler flips a local copy of checked, reports the new value to onValueChange when enabled, and
 * then calls onToggle. The switch draws isChecked as read during composition, which always starts
 * from the checked argument.
 */
package planday.ui.components.contentstructure

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.util.extensions.extensions.thenIf

/**
 * One-line layout: at least 56dp tall, contents centered vertically, and the label cut to a single
 * line with an ellipsis.
 */
@Composable
fun switchSingleLineItem(
    modifier: Modifier,
    enabled: Boolean,
    checked: Boolean,
    text: String,
    icon: Int?,
    onToggle: (() -> Unit)?,
    onValueChange: ((Boolean) -> Unit)?,
    dimmed: Boolean,
) {
    val spacing = LocalSpacing.current
    val colorPalette = LocalOrbitColor.current
    val typography = LocalTypographySpecification.current
    // The icon carries its own start padding of spacing.m. With an icon, the label therefore
    // starts spacing.xl after the icon. Without one, the label sits spacing.m from the row's start
    // edge.
    val startPadding =
        if (icon == null) {
            spacing.m
        } else {
            spacing.xl
        }

    // This is a plain local, not remembered state, so each recomposition starts it again from
    // checked. The click lambda below flips the copy it captured.
    var isChecked = checked

    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 56.dp)
                .clickable {
                    // Only an enabled row flips and reports the value. For example, with
                    // checked=false and enabled=true, a tap calls onValueChange(true). When the
                    // row is disabled, neither happens.
                    if (enabled) {
                        isChecked = !isChecked
                        onValueChange?.invoke(isChecked)
                    }
                    // This runs on every tap, even when enabled is false, because the clickable
                    // itself is never disabled.
                    onToggle?.invoke()
                }
                .thenIf(dimmed) { background(colorPalette.materialColorsLight.scrim) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null icon draws nothing, and startPadding then falls back to spacing.m.
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(start = spacing.m),
                tint = if (enabled) colorPalette.textSecondary else colorPalette.textDisabled,
            )
        }

        // weight(1f) gives the label all the width left over by the icon and switch, which keeps
        // the switch pinned to the end of the row.
        Text(
            text = text,
            modifier =
                Modifier
                    .padding(start = startPadding, top = spacing.m, end = spacing.m, bottom = spacing.m)
                    .weight(1f),
            color = if (enabled) colorPalette.textPrimary else colorPalette.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.subtitleGeneric,
        )

        // With onCheckedChange = null the switch only displays state; enabled changes only how it
        // is drawn. Taps fall through to the row's clickable.
        Switch(
            checked = isChecked,
            onCheckedChange = null,
            modifier = Modifier.padding(end = spacing.s),
            enabled = enabled,
        )
    }
}

/**
 * Multi-line layout: it has no minimum height and keeps the Row's default top alignment. The icon
 * and switch get top padding of spacing.s so they line up with the first line while the secondary
 * text grows downward.
 */
@Composable
fun switchMultipleLineItem(
    modifier: Modifier,
    enabled: Boolean,
    checked: Boolean,
    text: String,
    secondaryText: String,
    icon: Int?,
    onToggle: (() -> Unit)?,
    onValueChange: ((Boolean) -> Unit)?,
    dimmed: Boolean,
) {
    val spacing = LocalSpacing.current
    val colorPalette = LocalOrbitColor.current
    val typography = LocalTypographySpecification.current
    val startPadding =
        if (icon == null) {
            spacing.m
        } else {
            spacing.xl
        }

    // As in the one-line layout, this is reset to checked on each recomposition, and the row's
    // click lambda flips its captured copy.
    var isChecked = checked

    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable {
                    if (enabled) {
                        isChecked = !isChecked
                        onValueChange?.invoke(isChecked)
                    }
                    onToggle?.invoke()
                }
                .thenIf(dimmed) { background(colorPalette.materialColorsLight.scrim) },
    ) {
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(start = spacing.m, top = spacing.s),
                tint = if (enabled) colorPalette.textSecondary else colorPalette.textDisabled,
            )
        }
        Column(
            modifier =
                Modifier
                    .padding(start = startPadding, top = spacing.s, end = spacing.m, bottom = spacing.s)
                    .weight(1f),
        ) {
            Text(
                text = text,
                color = if (enabled) colorPalette.textPrimary else colorPalette.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.subtitleGeneric,
            )
            // Unlike the two-line layout, this text has no maxLines or overflow. Long secondary
            // text therefore wraps over as many lines as it needs and makes the row taller.
            Text(text = secondaryText, color = colorPalette.textSecondary, style = typography.bodyGeneric)
        }

        // The top padding matches the column's spacing.s, so the switch aligns with the title
        // rather than with the center of a tall row.
        Switch(
            checked = isChecked,
            onCheckedChange = null,
            modifier = Modifier.padding(top = spacing.s, end = spacing.s),
            enabled = enabled,
        )
    }
}

/**
 * Two-line layout: at least 68dp tall, contents centered vertically, and both lines clipped to one
 * line each with an ellipsis.
 */
@Composable
fun switchTwoLineItem(
    modifier: Modifier,
    enabled: Boolean,
    checked: Boolean,
    text: String,
    secondaryText: String,
    icon: Int?,
    onToggle: (() -> Unit)?,
    onValueChange: ((Boolean) -> Unit)?,
    dimmed: Boolean,
) {
    val spacing = LocalSpacing.current
    val colorPalette = LocalOrbitColor.current
    val typography = LocalTypographySpecification.current
    val startPadding =
        if (icon == null) {
            spacing.m
        } else {
            spacing.xl
        }

    var isChecked = checked

    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 68.dp)
                .clickable {
                    if (enabled) {
                        isChecked = !isChecked
                        onValueChange?.invoke(isChecked)
                    }
                    onToggle?.invoke()
                }
                .thenIf(dimmed) { background(colorPalette.materialColorsLight.scrim) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(start = spacing.m),
                tint = if (enabled) colorPalette.textSecondary else colorPalette.textDisabled,
            )
        }
        Column(
            modifier =
                Modifier
                    .padding(start = startPadding, top = spacing.s, end = spacing.m, bottom = spacing.s)
                    .weight(1f),
        ) {
            Text(
                text = text,
                color = if (enabled) colorPalette.textPrimary else colorPalette.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.subtitleGeneric,
            )
            Text(
                text = secondaryText,
                color = colorPalette.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.bodyGeneric,
            )
        }

        Switch(
            checked = isChecked,
            onCheckedChange = null,
            modifier = Modifier.padding(end = spacing.s),
            enabled = enabled,
        )
    }
}

/**
 * The defaults give an enabled, unchecked, undimmed row with no icon and no callbacks. Tapping
 * such a row changes only the local copy inside the layout.
 */
@Composable
fun switchListItem(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean = false,
    listItemType: ListItemType,
    dimmed: Boolean = false,
    icon: Int? = null,
    onToggle: (() -> Unit)? = null,
    onValueChange: ((Boolean) -> Unit)? = null,
) {
    // Each ListItemType variant maps to one layout function. The strings come from the variant,
    // and the other arguments pass through in the order each layout expects.
    when (listItemType) {
        is ListItemType.SingleLineListItem ->
            switchSingleLineItem(modifier, enabled, checked, listItemType.text, icon, onToggle, onValueChange, dimmed)

        is ListItemType.TwoLineListItem ->
            switchTwoLineItem(
                modifier,
                enabled,
                checked,
                listItemType.text,
                listItemType.secondaryText,
                icon,
                onToggle,
                onValueChange,
                dimmed,
            )

        is ListItemType.MultipleLineListItem ->
            switchMultipleLineItem(
                modifier,
                enabled,
                checked,
                listItemType.text,
                listItemType.secondaryText,
                icon,
                onToggle,
                onValueChange,
                dimmed,
            )

        is ListItemType.CustomItem -> {
            // CustomItem draws only its own content. The modifier, enabled, checked, dimmed, icon
            // and both callbacks are not applied to it.
            listItemType.content()
        }
    }
}
