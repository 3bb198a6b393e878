/*
 * Shows a full-size box with the theme background and an indeterminate circular progress indicator
 * centred in it, drawn in the theme's primary colour.
 */
package planday.ui.components.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing

@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier,
) {
    // The window insets padding is applied before the background. The colour therefore starts
    // inside the safe drawing area and leaves the system bar regions uncovered, and the medium
    // padding is added inside the coloured area.
    Box(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .background(color = LocalOrbitColor.current.background, shape = RectangleShape)
            .padding(LocalSpacing.current.medium),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            color = LocalOrbitColor.current.primary,
        )
    }
}
