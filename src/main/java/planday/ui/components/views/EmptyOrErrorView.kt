/*
 * Draws a centred column with an icon, a title and one secondary action button over the theme
 * background. The showRetry flag picks between two layouts. When it is true, the column fills all
 * available space and the icon is 150 dp. When it is false, the column fills only the width and
 * the icon shrinks to 56 dp. The button is shown in both cases. Colours, spacing and the text
 * style are read from theme composition locals each time the view composes.
 */
package planday.ui.components.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

/**
 * The icon, title and label arrive as resource ids and are resolved during composition. onClick is
 * handed straight to the button.
 */
@Composable
fun EmptyOrErrorView(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    @StringRes actionTextRes: Int,
    modifier: Modifier = Modifier,
    @DrawableRes actionIconRes: Int? = null,
    showRetry: Boolean = true,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, so the size, background and padding set here are chained
    // after it. The background is applied before the padding, so the padded margin is coloured
    // too.
    Column(
        modifier = modifier
            .then(
                if (showRetry) {
                    Modifier.fillMaxSize()
                } else {
                    Modifier.fillMaxWidth()
                },
            )
            .background(color = LocalOrbitColor.current.background, shape = RectangleShape)
            .padding(LocalSpacing.current.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services
        // announce only the title and the button.
        Image(
            modifier = Modifier.size(if (showRetry) 150.dp else 56.dp),
            painter = painterResource(iconRes),
            contentDescription = null,
        )
        // The vertical padding puts medium spacing both between the icon and the title and between
        // the title and the button.
        Text(
            modifier = Modifier.padding(vertical = LocalSpacing.current.medium),
            text = stringResource(titleRes),
            textAlign = TextAlign.Center,
            style = LocalOrbitTypography.current.bodyL,
        )
        // The safe call turns a null actionIconRes into a null trailingIconType, so the button
        // then has no trailing icon.
        OrbitButton(
            orbitButtonType = OrbitButtonType.Secondary,
            label = stringResource(actionTextRes),
            modifier = Modifier.fillMaxWidth(),
            onButtonClick = onClick,
            trailingIconType = actionIconRes?.let { IconType.IconResource(it) },
        )
    }
}
