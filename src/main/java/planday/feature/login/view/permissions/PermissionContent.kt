/*
 * Stacks the prompt in a centred column on the theme background, with gaps taken from the theme's
 * spacing scale. Every text, image and callback comes from the caller, so the composable holds no
 * state and the same layout serves any permission screen.
 */
package planday.feature.login.view.permissions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Full-screen permission prompt shared by the permission screens: an illustration, a header, a
 * description, and two full-width buttons. The primary button asks for the permission and the
 * secondary one declines it.
 */
@Composable
fun PermissionContent(
    header: String,
    description: String,
    imageId: Int,
    primaryButtonLabel: String,
    secondaryButtonLabel: String,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    // Spacing and typography are read once from composition locals, so the prompt follows
    // whichever theme wraps it.
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current

    // Background is applied before padding, so the colour fills the whole screen while the content
    // keeps a horizontal inset of spacing.l on each side.
    Column(
        modifier = Modifier
            .background(LocalOrbitColor.current.background)
            .padding(horizontal = spacing.l)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding an empty Spacer by 56.dp on every side gives it a size of 112.dp, which pushes
        // the illustration down by that much.
        Spacer(Modifier.padding(56.dp))
        // With a null content description, accessibility services skip the illustration.
        Image(
            painter = painterResource(imageId),
            modifier = Modifier.padding(bottom = spacing.xs),
            contentDescription = null,
        )
        // The header uses the strong headline style. Its bottom padding of spacing.xs matches the
        // gap under the image.
        Text(
            modifier = Modifier.padding(bottom = spacing.xs),
            text = header,
            style = typography.headlineStrong,
            textAlign = TextAlign.Center,
        )
        // The description gets the larger spacing.l gap below it, which sets the text apart from
        // the buttons.
        Text(
            modifier = Modifier.padding(bottom = spacing.l),
            text = description,
            style = typography.bodyGeneric,
            textAlign = TextAlign.Center,
        )
        // The primary action is a contained button that fills the width inside the column's
        // horizontal padding.
        LabeledButton(
            label = primaryButtonLabel,
            labeledButtonType = LabeledButtonType.ContainedButton(null),
            onButtonClick = onPrimaryButtonClick,
            width = OrbitButtonWidth.FILL_MAX_WIDTH,
        )
        // Bottom-only padding on an empty Spacer adds just spacing.xs of height between the two
        // buttons.
        Spacer(modifier = Modifier.padding(bottom = spacing.xs))
        // The secondary action is a text button of the same full width, so the two buttons line
        // up.
        LabeledButton(
            label = secondaryButtonLabel,
            labeledButtonType = LabeledButtonType.TextButton(false),
            onButtonClick = onSecondaryButtonClick,
            width = OrbitButtonWidth.FILL_MAX_WIDTH,
        )
    }
}
