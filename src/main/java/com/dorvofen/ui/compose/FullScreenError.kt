/*
 * Shows a centered error or empty state: an image, a divider, a message and, when a retry action
 * is given, a retry button below it. ErrorContent does all the drawing, and FullScreenError and
 * ConnectivityError only pass it preset text and image ids. The background is the given color or
 * else the theme background.
 */
package com.dorvofen.ui.compose

import android.util.Size
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvofen.ui.base.R
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The defaults give a no-results screen. The caller's modifier gets fillMaxWidth and then replaces
 * the fillMaxSize default of ErrorContent, so the screen fills its height only if that modifier
 * asks for it.
 */
@Composable
fun FullScreenError(
    modifier: Modifier = Modifier,
    @StringRes primaryTextId: Int = R.string.MobileCommonTermNoResultsFound,
    @DrawableRes imageId: Int = R.drawable.ic_state_no_search_results,
    imageSize: Size = Size(200, 200),
    @StringRes secondaryTextId: Int = R.string.GenericTermTryAgain,
    onRetry: (() -> Unit)? = null,
) {
    ErrorContent(
        primaryTextId = primaryTextId,
        imageId = imageId,
        imageSize = imageSize,
        onRetry = onRetry,
        secondaryTextId = secondaryTextId,
        modifier = modifier
            .fillMaxWidth(),
    )
}

/**
 * A null imageId falls back to the generic error drawable, and a null color falls back to the
 * theme background.
 */
@Composable
fun ErrorContent(
    @StringRes primaryTextId: Int?,
    @DrawableRes imageId: Int? = null,
    imageSize: Size = Size(200, 200),
    onRetry: (() -> Unit)? = null,
    @StringRes secondaryTextId: Int = R.string.GenericTermTryAgain,
    color: Color? = null,
    modifier: Modifier = Modifier
        .fillMaxSize(),
) {
    Box(
        modifier = modifier
            .background(color ?: LocalOrbitColor.current.background),
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(LocalSpacing.current.l),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image is a square of at least 100 dp. imageSize is read as dp, not pixels, and
            // caps the width and height. For example, Size(300, 150) gives at most 150 by 150 dp.
            // The non-filling weight lets the image shrink when the column is short of height,
            // without making it take up spare space.
            Image(
                painter = painterResource(imageId ?: R.drawable.ic_error_generic),
                contentDescription = null,
                modifier = Modifier
                    .sizeIn(
                        minWidth = 100.dp, minHeight = 100.dp,
                        maxWidth = imageSize.width.dp, maxHeight = imageSize.height.dp
                    )
                    .aspectRatio(1f, false)
                    .weight(1f, false),
            )
            Divider()
            Text(
                text = stringResource(primaryTextId!!),
                modifier = Modifier.padding(top = LocalSpacing.current.m),
                style = LocalTypographySpecification.current.bodyGeneric,
                textAlign = TextAlign.Center,
            )
            // The button appears only when onRetry is set. Its label comes from secondaryTextId.
            onRetry?.let {
                LabeledButton(
                    modifier = Modifier.padding(top = LocalSpacing.current.xs),
                    label = stringResource(secondaryTextId),
                    labeledButtonType = LabeledButtonType.TextButton(false),
                    onButtonClick = it,
                    iconType = IconType.IconResource(R.drawable.refresh_arrow),
                )
            }
        }
    }

}

/**
 * The message is passed by position. The retry callback is required, so the button always shows.
 * The plain Modifier default also replaces the fillMaxSize of ErrorContent.
 */
@Composable
fun ConnectivityError(
    modifier: Modifier = Modifier,
    onTryAgainClicked: () -> Unit,
    color: Color? = null,
    size: Size = Size(200, 200),
) = ErrorContent(
    R.string.MobileCommonTermsInternetConnectionErrorTryAgain,
    imageId = R.drawable.ic_error_connectivity,
    imageSize = size,
    onRetry = onTryAgainClicked,
    color = color,
    modifier = modifier,
)
