package planday.feature.schedule.view.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.dorvofen.ui.utils.PDString
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.colors.OrbitColor

/**
 * The schedule components' theme access: material typography and the Orbit colours of the
 * surrounding OrbitTheme.
 */
internal object PlandayTheme {
    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.typography

    val colors: OrbitColor
        @Composable
        @ReadOnlyComposable
        get() = LocalOrbitColor.current
}

/**
 * A text whose content is a [PDString], resolved in the current context.
 */
@Composable
internal fun Text(
    text: PDString,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    androidx.compose.material3.Text(
        text = text.resolve(),
        modifier = modifier,
        style = style,
        color = color,
        fontSize = fontSize,
    )
}

/**
 * An image from the app's drawables, with its content description resolved from a [PDString].
 */
@Composable
internal fun LocalImage(
    @DrawableRes drawableRes: Int,
    contentDescription: PDString?,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(id = drawableRes),
        contentDescription = contentDescription?.resolve(),
        modifier = modifier,
    )
}
