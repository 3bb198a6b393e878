/*
 * Renders a list row showing a key label and its value on one line, with an optional initials
 * avatar before them and an optional icon after. A tap runs the caller's onClick. A long press
 * copies the value to the clipboard and, below API 33, confirms it through the caller's
 * SnackbarHostState, which must be shown in a SnackbarHost for the message to appear.
 */
package com.dorvofen.ui.compose.zeroheight

import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.dorvofen.ui.base.R
import com.dorvofen.ui.compose.AvatarData
import com.dorvofen.ui.compose.AvatarInitials
import kotlinx.coroutines.launch
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalTypographySpecification

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InteractiveKeyValueListItem(key: String, value: String, avatar: AvatarData? = null, painter: Painter? = null, snackbarHostState: SnackbarHostState, modifier: Modifier = Modifier, accessibilityUsageHint: String, onClick: () -> Unit) {
    val clipboardManager = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    // Both strings are read here because stringResource is composable and cannot be called inside
    // the click lambda.
    val message = stringResource(id = R.string.CopiedConfirmationMessage)
    val copyToClipboardTag = stringResource(id = R.string.Copy)

    // Long press copies the value and confirms it in a snackbar
    val copyOnClick: () -> Unit = remember(clipboardManager, value, scope, snackbarHostState, message) {
        {
            // The lambda is remembered with value among its keys, so a recomposition with a new
            // value rebuilds it and the copy never uses an outdated value.
            clipboardManager.setText(AnnotatedString(value))
            // The scope is tied to this composition, so a pending snackbar is cancelled when the
            // item leaves the screen. From API 33 the system shows its own clipboard confirmation.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) scope.launch {
                // showSnackbar queues behind any snackbar already showing, so dismissing first
                // makes repeated long presses replace the message rather than stack up.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(message)
            }
        }
    }

    // Padding comes after combinedClickable, so the touch target and ripple include the padded
    // area. The two labels name the tap and long-press actions for accessibility services.
    Row(modifier = modifier.combinedClickable(onClickLabel = accessibilityUsageHint, onLongClickLabel = copyToClipboardTag, onLongClick = copyOnClick, onClick = onClick).padding(dimensionResource(R.dimen.spacing_M), vertical = dimensionResource(R.dimen.spacing_S)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        avatar?.let {
            AvatarInitials(Modifier.padding(end = dimensionResource(R.dimen.spacing_M)), it)
        }
        // The weight gives this column the width left between avatar and icon, so long text is
        // truncated rather than pushing the icon out.
        Column(Modifier.weight(1f, true), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Weighted children are measured after unweighted ones, so the value takes its
                // natural width first and the key is ellipsized in whatever remains.
                Text(modifier = Modifier.weight(1f, true), text = key, color = colorResource(R.color.grey_30), overflow = TextOverflow.Ellipsis, maxLines = 1, style = LocalTypographySpecification.current.bodyGeneric)
                Text(text = value, overflow = TextOverflow.Ellipsis, maxLines = 1, style = LocalTypographySpecification.current.subtitleGeneric)
            }
        }
        painter?.apply {
            // A ColorPainter keeps its own colour, since an unspecified tint applies none; any
            // other painter is tinted with contentPrimary.
            val colorToApply = when (this) {
                is ColorPainter -> Color.Unspecified
                else -> LocalOrbitColor.current.contentPrimary
            }
            // A null contentDescription leaves the icon out of accessibility announcements.
            Icon(modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_M)), painter = this, contentDescription = null, tint = colorToApply)
        }
    }
}
