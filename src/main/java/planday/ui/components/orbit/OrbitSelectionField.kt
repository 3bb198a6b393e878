/*
 * Draws a bordered, clickable selection field in the Orbit look: an optional caption line, a
 * Material 3 button whose row holds the caller's label and slots, and at most one helper line
 * underneath. Colours, spacing, corner shape and text styles are read from composition locals, so
 * the surrounding theme decides them. The selected flag switches both the fill and the border.
 * Clicks go straight to onClick. SelectionFieldIcon renders a drawable with no content description
 * and can be passed as content or trailing.
 */
package planday.ui.components.orbit

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Renders the drawable with the default Icon tint and size; a null content description leaves it
 * out of accessibility announcements.
 */
@Composable
public fun SelectionFieldIcon(@DrawableRes icon: Int) {
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
    )
}

/**
 * Stacks the title row, the button and one helper row in a Column; the required flag only shows
 * through the title, so with a null title it has no visible effect.
 */
@Composable
public fun SelectionField(
    modifier: Modifier = Modifier,
    label: String = "",
    hint: String = "",
    errorText: String? = null,
    @DrawableRes errorIcon: Int? = null,
    @DrawableRes titleIcon: Int? = null,
    content: (@Composable () -> Unit)? = null,
    supportingText: String? = null,
    @DrawableRes supportingIcon: Int? = null,
    title: String? = null,
    selected: Boolean = false,
    required: Boolean = false,
    enabled: Boolean = true,
    onExpandToggle: (@Composable () -> Unit)? = null,
    trailing: @Composable () -> Unit = {},
    fillWidth: Boolean = true,
    onClick: () -> Unit,
) {
    val orbitColor = LocalOrbitColor.current
    val spacing = LocalSpacing.current
    // Colours for an unselected field; when disabled it switches to the disabled background and
    // text colours.
    val buttonColor = ButtonColors(
        containerColor = orbitColor.surface,
        contentColor = orbitColor.textPrimary,
        disabledContainerColor = orbitColor.backgroundDisabled,
        disabledContentColor = orbitColor.textDisabled,
    )
    // Colours for a selected field; the disabled container stays selectedBackground, so a disabled
    // selected field keeps its selected fill and only its text dims.
    val selectedButtonColor = ButtonColors(
        containerColor = orbitColor.selectedBackground,
        contentColor = orbitColor.textPrimary,
        disabledContainerColor = orbitColor.selectedBackground,
        disabledContentColor = orbitColor.textDisabled,
    )
    // Width filling is applied to the button only, not to the outer Column or the caption and
    // helper rows.
    val mod = if (fillWidth) modifier.fillMaxWidth() else modifier

    val shape = LocalShapes.current.cornerRadiusM
    val padding = spacing.large
    // Selection gives a 2 dp border in the selection colour, otherwise 1 dp in the plain border
    // colour; enabled does not change the border.
    val border = when (selected) {
        true -> BorderStroke(2.dp, orbitColor.selectionBorder)
        false -> BorderStroke(1.dp, orbitColor.border)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        title?.let {
            Row(
                modifier = Modifier.padding(bottom = spacing.small),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A required field gets an asterisk after its title, so "Shift" is shown as
                // "Shift*".
                Text(
                    text = if (required) "$title*" else title,
                    style = LocalTypographySpecification.current.captionStrong,
                )
                titleIcon?.let {
                    Icon(
                        painter = painterResource(id = titleIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = spacing.small)
                            .size(16.dp),
                        tint = LocalOrbitColor.current.contentPrimary,
                    )
                }
            }
        }
        // The same large spacing value pads all four sides of the button content.
        Button(
            onClick = onClick,
            modifier = mod,
            enabled = enabled,
            shape = shape,
            colors = if (selected) selectedButtonColor else buttonColor,
            border = border,
            contentPadding = PaddingValues(
                start = padding,
                top = padding,
                end = padding,
                bottom = padding,
            ),
        ) {
            // Slots are laid out left to right in this order: the label (skipped when empty),
            // content, onExpandToggle, then trailing. Trailing defaults to an empty composable, so
            // it can be invoked without a null check.
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (label.isNotEmpty()) Text(label)
                content?.invoke()
                onExpandToggle?.invoke()
                trailing.invoke()
            }
        }
        // The error line is shown only when there is no supporting text.
        supportingText?.let {
            Row(
                modifier = Modifier.padding(top = spacing.small),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only this icon is pinned to the top of the row, so it lines up with the first
                // line of wrapped supporting text while the row itself stays centred.
                supportingIcon?.let {
                    Icon(
                        painter = painterResource(supportingIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.Top),
                        tint = orbitColor.textSecondary,
                    )
                }
                Text(
                    text = supportingText,
                    modifier = Modifier
                        .padding(start = spacing.extraSmall),
                    color = orbitColor.textSecondary,
                    style = LocalTypographySpecification.current.caption,
                )
            }
        } ?: errorText?.let {
            // The elvis works because the supporting branch's let returns the Row's Unit result,
            // which is never null; the error branch therefore runs only when supportingText is
            // null and errorText is not. Its whole row is top aligned, and both icon and text use
            // the error colour.
            Row(
                modifier = Modifier.padding(top = spacing.small),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                errorIcon?.let {
                    Icon(
                        painter = painterResource(errorIcon),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = orbitColor.error,
                    )
                }
                Text(
                    text = errorText,
                    modifier = Modifier
                        .padding(start = spacing.extraSmall),
                    color = orbitColor.error,
                    style = LocalTypographySpecification.current.caption,
                )
            }
        }
    }
}
