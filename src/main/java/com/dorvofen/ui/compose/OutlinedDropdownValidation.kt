/*
 * Renders a labelled outlined field that shows the chosen entry from a list of strings and opens a
 * menu of every entry beneath it. The field's measured width is stored in state and reused as the
 * menu's width. A click on the field flips the expanded flag, which both the arrow icon and the
 * menu read. Picking an entry reports its index through the callback and closes the menu; the
 * caller owns the selection and must pass it back as selectedIndex. Optional content below the
 * field is drawn in the small body style, tinted according to readOnly.
 */
package com.dorvofen.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.dorvofen.ui.compose.extensions.rememberClickInteractionSource
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

/**
 * Draws the drop-down arrow: 180 degrees points it up while the menu is open, and 360 degrees is a
 * full turn, so it appears as drawn when closed.
 */
@Composable
fun DropdownArrowIcon(expanded: Boolean) {
    Icon(
        imageVector = Icons.Filled.ArrowDropDown,
        contentDescription = null,
        modifier = Modifier.rotate(if (expanded) 180f else 360f),
    )
}

/**
 * Holds no selection of its own: the field shows items[selectedIndex], so a non-null index must
 * lie inside items or the lookup throws, while a null index or an empty list shows an empty field.
 */
@Composable
fun OutlinedDropdown(
    modifier: Modifier = Modifier,
    label: String,
    items: List<String>,
    selectedIndex: Int?,
    enabled: Boolean,
    content: @Composable (() -> Unit)? = null,
    readOnly: Boolean = content != null,
    onItemSelected: (Int) -> Unit,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) {
    // Read and written by the field's click lambda, the arrow icon, the menu, and the menu's
    // dismiss and item callbacks.
    var expanded by remember { mutableStateOf(false) }
    // Width of the field in pixels, zero until the first measurement; kept so the menu can match
    // it.
    var textFieldSize by remember { mutableStateOf(0) }
    val showCustomContent = content != null

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The field is always read-only and ignores edits, so the menu opens only through the
        // click lambda given to rememberClickInteractionSource, which flips expanded.
        OutlinedTextField(
            value =
            if (items.isNotEmpty() && selectedIndex != null) {
                items[selectedIndex]
            } else {
                ""
            },
            modifier =
            Modifier
                .fillMaxWidth()
                .onSizeChanged {
                    textFieldSize = it.width
                },
            enabled = enabled,
            readOnly = true,
            label = {
                Text(text = label)
            },
            onValueChange = {},
            trailingIcon = {
                DropdownArrowIcon(expanded)
            },
            isError = showCustomContent,
            singleLine = true,
            colors = colors,
            interactionSource = rememberClickInteractionSource(enabled = enabled) { expanded = !expanded },
        )

        // The pixel width is turned into dp with the current density, for example 720 px at
        // density 2 gives 360 dp.
        DropdownMenu(
            expanded = expanded,
            modifier = Modifier.width(with(LocalDensity.current) { textFieldSize.toDp() }),
            onDismissRequest = { expanded = false },
        ) {
            // Each row reports its position in items rather than its text, so duplicate strings
            // stay distinct, and then closes the menu.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    text = {
                        Text(item)
                    },
                    onClick = {
                        onItemSelected(index)
                        expanded = false
                    },
                )
            }
        }

        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = LocalSpacing.current.s,
                    end = LocalSpacing.current.xs,
                ),
        ) {
            val textStyle = LocalOrbitTypography.current.bodyS
            // Content is tinted with the error colour when readOnly is true, which is the default
            // whenever content is given, and with the secondary text colour otherwise.
            val contentColor = if (readOnly) {
                LocalOrbitColor.current.error
            } else {
                LocalOrbitColor.current.textSecondary
            }
            // Providing the text style here lets Text calls inside content pick up the size and
            // colour without passing them explicitly.
            CompositionLocalProvider(
                LocalTextStyle.provides(textStyle.copy(color = contentColor)),
            ) {
                // Nothing is drawn when content is null, but the padded box is still laid out.
                content?.invoke()
            }
        }
    }
}
