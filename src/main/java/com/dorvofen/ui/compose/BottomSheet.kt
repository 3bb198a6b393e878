/*
 * Draws bottom-sheet style panels on a full-width, shadowed surface. BottomSheet shows an icon, a
 * title, a close button, a description and a confirm button whose label comes from a string
 * resource. BottomSheetWithButton shows a title and, only while its remembered expanded flag is
 * true, body text, optional caller content and an action button. Both route their content through
 * BottomSheetSurface, which supplies the surface colour and elevation, and both pass every click
 * straight to caller callbacks.
 */
package com.dorvofen.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.base.R
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Keeps no state: dismissal and confirmation are only reported through onDismiss and onConfirm, so
 * the caller decides whether the sheet stays on screen. iconRes and labelRes must be valid
 * drawable and string resource ids, because they are resolved with painterResource and
 * stringResource.
 */
@Composable
fun BottomSheet(
    title: String,
    description: String,
    iconRes: Int,
    onDismiss: () -> Unit,
    labelRes: Int,
    onConfirm: () -> Unit,
    isEnabled: Boolean
) {
    BottomSheetSurface {
        val spacing = LocalSpacing.current
        Column(modifier = Modifier.padding(spacing.m)) {
            // Icon and title, with a close button that dismisses the sheet.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = LocalOrbitColor.current.contentPrimary,
                )
                // weight(1f) gives the title whatever width the icon and close button leave, which
                // pushes the close button to the end of the row.
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = spacing.s),
                    style = LocalTypographySpecification.current.subtitleStrong,
                    color = LocalOrbitColor.current.textPrimary,
                )
                IconButton(onClick = { onDismiss() }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        tint = LocalOrbitColor.current.contentPrimary,
                    )
                }
            }
            Text(
                text = description,
                modifier = Modifier.padding(vertical = spacing.s),
                style = LocalTypographySpecification.current.bodyGeneric,
                color = LocalOrbitColor.current.textSecondary,
            )
            // With isEnabled false the button is drawn disabled and onConfirm is not called.
            Button(
                onClick = { onConfirm() },
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
            ) {
                Text(text = stringResource(id = labelRes))
            }
        }
    }
}

/**
 * The color default is read from LocalOrbitColor at the call site, so each caller gets the current
 * theme's surface colour unless it passes one. fillMaxWidth is added to any modifier passed in,
 * and the shadow elevation reuses the xs spacing value.
 */
@Composable
fun BottomSheetSurface(
    modifier: Modifier = Modifier,
    color: Color = LocalOrbitColor.current.surface,
    content: @Composable () -> Unit
) {
    val spacing = LocalSpacing.current
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = color,
        shadowElevation = spacing.xs,
        content = content
    )
}

@Composable
fun BottomSheetWithButton(
    title: String,
    text: String,
    buttonText: String,
    isVisible: Boolean = false,
    isEnabledFlag: Boolean,
    onButtonClick: () -> Unit,
    sheetContent: (@Composable () -> Unit)? = null
) {
    // remember keeps the value from the first composition, so isVisible is read only then. The
    // flag decides whether the body below the title is composed.
    val expanded by remember { mutableStateOf(isVisible) }
    BottomSheetSurface {
        val spacing = LocalSpacing.current
        Column(modifier = Modifier.padding(spacing.m)) {
            Text(
                text = title,
                style = LocalTypographySpecification.current.subtitleStrong,
                color = LocalOrbitColor.current.textPrimary,
            )
            // Collapsed, the sheet shows its title only.
            if (expanded) {
                Text(
                    text = text,
                    modifier = Modifier.padding(vertical = spacing.s),
                    style = LocalTypographySpecification.current.bodyGeneric,
                    color = LocalOrbitColor.current.textSecondary,
                )
                // Caller content, when given, sits between the body text and the button.
                sheetContent?.invoke()
                Button(
                    onClick = { onButtonClick() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isEnabledFlag,
                ) {
                    Text(text = buttonText)
                }
            }
        }
    }
}
