/*
 * Full-screen Compose view that shows one tappable back link, made of a left chevron and the
 * keep-recording text, which calls onDismiss when tapped. The outer Box fills the screen and the
 * inner Box adds padding and takes full height, so the link sits at the padded top-start corner.
 */
package planday.feature.more.survey.view.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.more.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.OrbitTheme

@Composable
fun surveyFullScreenConfirmation(
        onDismiss: () -> Unit,
) {
    OrbitTheme {
        Box(
                modifier = Modifier
                        .fillMaxSize(),
        ) {
            Box(
                    modifier = Modifier
                            .padding(
                                    start = 16.dp,
                                    top = 32.dp,
                                    end = 16.dp,
                                    bottom = 24.dp
                            )
                            .fillMaxHeight(),
            ) {
                // The colour and font size come from the Orbit composition locals, read here
                // inside the OrbitTheme block, and onDismiss is passed straight through as the
                // click handler.
                clickableIconText(
                        text = stringResource(id = R.string.survey_quit_confirmation_keep_recording),
                        iconLeft = R.drawable.ic_chevron_left_main,
                        textColor = LocalOrbitColor.current.primary,
                        fontSize = LocalTypographySpecification.current.caption.fontSize,
                        onClick = onDismiss,
                )
            }
        }
    }
}
