/*
 * Renders a key/value list row that can copy and expand its value. A long press copies the value
 * to the clipboard and, before API 33, also shows a confirmation snackbar; a tap flips the
 * expanded flag. The value text feeds each layout back into state: the first layout for a given
 * value and maxLines decides whether a chevron appears, and every layout's line count picks the
 * row's vertical alignment, so the row settles after one more recomposition.
 */
package com.dorvofen.ui.compose.zeroheight

import android.os.Build

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow

import com.dorvofen.ui.base.R

import kotlinx.coroutines.launch

import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
public fun InformativeKeyValueListItem(
    key: String,
    value: String,
    snackbarHostState: SnackbarHostState,
    maxLines: Int = 6,
    leadingIcon: Painter? = null,
    leadingIconTint: Color? = null,
    trailingIcon: Painter? = null,
    trailingIconTint: Color? = null,
    modifier: Modifier = Modifier,
    onTrailingIconClick: (() -> Unit)? = null,
) {
    // The confirmation text is resolved here during composition, because the long-press lambda
    // runs outside composition and cannot call stringResource.
    val clipboardManager = LocalClipboardManager.current
    val coroutineScope = rememberCoroutineScope()
    val copiedToClipboardString = stringResource(R.string.CopiedConfirmationMessage)

    // isClicked is the expanded flag, toggled by taps and read by both the chevron angle and the
    // value's line limit; rowHeightLines mirrors the value's latest line count.
    var isClicked by remember { mutableStateOf(false) }
    var rowHeightLines by remember { mutableStateOf(1) }

    Row(
        modifier = modifier
            .combinedClickable(
                onLongClick = {
                    clipboardManager.setText(AnnotatedString(value))

                    // From API 33 the system shows its own clipboard confirmation.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) coroutineScope.launch {
                        // Dismissing the visible snackbar first lets the new confirmation appear
                        // at once, since showSnackbar otherwise waits behind the current one, so
                        // repeated long presses replace rather than queue.
                        snackbarHostState.currentSnackbarData?.dismiss()
                        snackbarHostState.showSnackbar(copiedToClipboardString)
                    }
                },
                onClick = { isClicked = !isClicked },
            )
            .padding(
                horizontal = LocalSpacing.current.m,
                vertical = LocalSpacing.current.s,
            )
            .semantics(true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = if (rowHeightLines == 1) {
            // Only the value's line count counts here: a one-line value centres the icons, while a
            // three-line value switches to Top so the icons sit beside the key rather than
            // mid-value.
            Alignment.CenterVertically
        } else {
            Alignment.Top
        },
    ) {
        /**
         * Left-aligned icon.
         */
        if (leadingIcon != null) {
            // Without an explicit tint the palette's primary content colour is applied.
            Icon(
                modifier = Modifier
                    .padding(end = LocalSpacing.current.xl),
                painter = leadingIcon,
                contentDescription = null,
                tint = leadingIconTint ?: LocalOrbitColor.current.contentPrimary,
            )
        }

        /**
         * Central column with the key row, and the value below
         */
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Null means not yet measured; keying on value and maxLines resets it when either
            // changes, so the next layout measures again. The expanded flag is not keyed and
            // survives such changes.
            var isExpandable by remember(value, maxLines) { mutableStateOf<Boolean?>(null) }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = key,
                    style = LocalTypographySpecification.current.bodyGeneric,
                    color = LocalOrbitColor.current.textPrimary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )

                // Shown only once measurement has said true, so no chevron appears in the first
                // frame. For example, an eight-line value with maxLines 6 overflows on its first
                // layout and then gains the chevron.
                if (isExpandable == true) {
                    // Points down at 0° while collapsed and turns to 180° when expanded, animating
                    // between the two.
                    val chevronRotationAngle by animateFloatAsState(
                        targetValue = if (isClicked) 180f else 0f,
                        label = "",
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_down),
                        contentDescription = null,
                        modifier = Modifier.rotate(chevronRotationAngle),
                        tint = LocalOrbitColor.current.contentPrimary,
                    )
                }
            }

            // When expanded, the line limit is lifted to Int.MAX_VALUE; animateContentSize
            // animates the height change between the two limits.
            Text(
                modifier = Modifier.animateContentSize(),
                text = value,
                style = LocalTypographySpecification.current.subtitleGeneric,
                maxLines = if (isClicked) Int.MAX_VALUE else maxLines,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { textLayoutResult ->
                    if (isExpandable == null) {
                        // Set on the first layout for each value and maxLines; an expanded
                        // layout shows no overflow, but its lineCount still exceeds maxLines.
                        isExpandable = textLayoutResult.hasVisualOverflow || textLayoutResult.lineCount > maxLines
                    }
                    rowHeightLines = textLayoutResult.lineCount
                },
            )
        }

        if (trailingIcon != null) {
            // The tap target is set up whenever the icon is shown, and it calls
            // onTrailingIconClick only if one was given.
            Icon(
                modifier = Modifier
                    .then(
                        other = Modifier.padding(start = LocalSpacing.current.m),
                    ).then(
                        other = Modifier.clickable { onTrailingIconClick?.invoke() },
                    ),
                painter = trailingIcon,
                contentDescription = null,
                tint = when {
                    // A ColorPainter draws its own solid colour, so Unspecified leaves it
                    // untinted; other painters take the given tint or the primary content colour.
                    trailingIcon is ColorPainter -> Color.Unspecified
                    trailingIconTint == null -> LocalOrbitColor.current.contentPrimary
                    else -> trailingIconTint
                },
            )
        }
    }
}
