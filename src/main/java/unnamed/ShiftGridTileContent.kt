/*
 * Builds the outcome layout as a single Column that fills the available space and centres its
 * children on both axes. Padding sizes and text styles come from theme composition locals rather
 * than fixed values. Children stack in a fixed order: image, title, body, primary button, then the
 * optional secondary button.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Full-screen outcome layout: the icon, a centred title and body text, the primary button and,
 * when secondaryButtonText is given, a secondary text button below it.
 */
@Composable
fun ShiftGridTileContent(
    icon: Int,
    title: String,
    content: String,
    buttonText: String,
    onButtonTap: () -> Unit,
    iconContentDescription: String?,
    secondaryButtonText: String? = null,
    onSecondaryButtonTap: (() -> Unit)? = null,
) {
    // Both values are read from composition locals, so they follow whichever theme provides
    // LocalSpacing and LocalTypographySpecification above this composable.
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = spacing.m, vertical = spacing.xl),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // icon is a drawable resource id passed to painterResource. A null iconContentDescription
        // leaves the image with no spoken description for accessibility services.
        Image(
            painter = painterResource(icon),
            contentDescription = iconContentDescription,
            modifier = Modifier.padding(bottom = spacing.xs),
        )
        Text(
            text = title,
            modifier = Modifier.padding(bottom = spacing.xs),
            textAlign = TextAlign.Center,
            style = typography.headlineGeneric,
        )
        // The body gets the larger bottom gap (spacing.l, against spacing.xs under the icon and
        // title), which separates the text block from the buttons.
        Text(
            text = content,
            modifier = Modifier.padding(bottom = spacing.l),
            textAlign = TextAlign.Center,
            style = typography.bodyGeneric,
        )
        Button(onClick = onButtonTap, modifier = Modifier.fillMaxWidth()) {
            Text(text = buttonText)
        }
        if (secondaryButtonText != null) {
            // Whether the button appears depends only on secondaryButtonText. With a non-null text
            // and a null onSecondaryButtonTap, the button still shows, and the safe call makes a
            // tap do nothing.
            TextButton(onClick = { onSecondaryButtonTap?.invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(text = secondaryButtonText)
            }
        }
    }
}
