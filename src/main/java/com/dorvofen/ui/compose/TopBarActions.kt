/*
 * Builds the app's top bar pieces in Compose. TopBarActions lays out one row of fixed height: an
 * optional navigation button, a title that takes the remaining width, then the caller's actions.
 * TopAppBar is that row with no actions. SearchTextField is a single-line field meant for such a
 * bar; what its close button does depends on whether any text is typed.
 */
package com.dorvofen.ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorvofen.ui.base.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The app's top bar row: the navigation button (when shown) that calls onBackPressed, the title on
 * one line, then the actions at the end.
 */
@Composable
fun TopBarActions(
    title: String?,
    onBackPressed: () -> Unit,
    showNavigation: Boolean = true,
    @DrawableRes navigationIcon: Int = R.drawable.back,
    @StringRes navigationContentDescription: Int = R.string.Back,
    actions: @Composable RowScope.() -> Unit,
) {
    // The height is fixed at 56dp whatever the content, and every child is centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With showNavigation false, a spacer of the m spacing takes the button's place so the
        // title doesn't touch the start edge.
        if (showNavigation) {
            IconButton(onClick = onBackPressed) {
                // Both the icon and its spoken description come from resource ids; the defaults
                // are R.drawable.back and R.string.Back.
                Icon(
                    painter = painterResource(id = navigationIcon),
                    contentDescription = stringResource(id = navigationContentDescription),
                    tint = LocalOrbitColor.current.contentPrimary,
                )
            }
        } else {
            Spacer(modifier = Modifier.width(LocalSpacing.current.m))
        }
        // A null title shows as empty text. Weight 1 gives the title all the width left after the
        // button and actions, so the actions stay at the end and a long title is cut with an
        // ellipsis on one line.
        Text(
            text = title ?: "",
            modifier = Modifier.weight(1f),
            style = LocalTypographySpecification.current.subtitleStrong,
            color = LocalOrbitColor.current.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Actions run in the row's RowScope, so they can set weight or alignment of their own.
        actions()
    }
}

/**
 * The top bar without actions.
 */
@Composable
fun TopAppBar(
    showNavigation: Boolean = true,
    title: String?,
    onBackPressed: () -> Unit,
) {
    // The empty lambda lets the weighted title reach the end of the row.
    TopBarActions(title = title, onBackPressed = onBackPressed, showNavigation = showNavigation) {}
}

/**
 * A one-line search field for a top bar. It shows the hint while empty; with showClose, a close
 * button at the end clears the text, or closes the search when there is no text.
 */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    leadingIcon: @Composable () -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    showClose: Boolean = true,
    onClearClick: () -> Unit,
    onClose: () -> Unit,
    hint: String,
) {
    // value is shown as given and each edit goes to onValueChange, so the caller owns the text.
    TextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier,
        singleLine = true,
        textStyle = LocalTypographySpecification.current.bodyGeneric,
        placeholder = {
            Text(
                text = hint,
                style = LocalTypographySpecification.current.bodyGeneric,
                color = LocalOrbitColor.current.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        leadingIcon = leadingIcon,
        trailingIcon = if (showClose) {
            {
                // value is read as of the last composition. With text, the click calls
                // onClearClick and leaves emptying the field to the caller; with none, it calls
                // onClose. For example, after "ab" is typed one click asks to clear, and once the
                // caller has emptied the field the next click closes.
                IconButton(onClick = { if (value.isEmpty()) onClose() else onClearClick() }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        tint = LocalOrbitColor.current.textSecondary,
                    )
                }
            }
        } else {
            // With showClose false there is no trailing icon, so neither onClearClick nor onClose
            // can be reached from this field.
            null
        },
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}
