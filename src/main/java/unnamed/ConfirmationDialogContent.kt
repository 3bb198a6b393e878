package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import planday.feature.overview.view.widgets.punchclock.views.ConfirmationType
import planday.ui.components.contentstructure.IconStamp
import planday.ui.components.contentstructure.IconStampSize
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Full-screen punch clock confirmation: a dialog whose whole surface dismisses it on a tap, with
 * the type's icon, title, description, subtitle and (after punching out) the total break time,
 * and a tap-to-dismiss hint at the bottom. The composable form of the compiled
 * unnamed/ConfirmationDialogContent.java (its kind 0 opens the dialog, kind 1 draws the content).
 */
@Composable
fun ConfirmationDialogContent(
    confirmationType: ConfirmationType,
    onDismiss: (ConfirmationType) -> Unit,
) {
    Dialog(
        onDismissRequest = { onDismiss(confirmationType) },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false),
    ) {
        // The same colour is used for the outer box, the column background and the icon stamp.
        val backgroundColorRes = planday.ui.components.R.color.blue_50
        val spacing = LocalSpacing.current
        val typography = LocalTypographySpecification.current
        val textColor = LocalOrbitColor.current.textPrimary
        // A tap anywhere on the content dismisses, which is what the hint at the bottom promises.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(backgroundColorRes), RectangleShape)
                .clickable { onDismiss(confirmationType) }
        ) {
            Column(
                modifier = Modifier
                    .padding(spacing.medium)
                    .background(colorResource(backgroundColorRes), RectangleShape)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                IconStamp(
                    iconId = confirmationType.icon,
                    colorValue = backgroundColorRes,
                    iconSize = IconStampSize.Large,
                )
                Text(
                    text = confirmationType.title.resolve(),
                    modifier = Modifier.padding(vertical = spacing.large),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = typography.title,
                )
                val description = confirmationType.description.asString()
                if (description.isNotBlank()) {
                    Text(
                        text = description,
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = typography.bodyGeneric,
                    )
                }
                // Unlike title and description, the subtitle is a plain String.
                if (confirmationType.subtitle.isNotBlank()) {
                    Text(
                        text = confirmationType.subtitle,
                        modifier = Modifier.padding(top = spacing.small),
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = typography.caption,
                    )
                }
                // Only a PunchOutSuccess carries a total break time line.
                if (confirmationType is ConfirmationType.PunchOutSuccess) {
                    Text(
                        text = confirmationType.totalBreakTime.asString(),
                        modifier = Modifier.padding(top = spacing.small),
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = typography.caption,
                    )
                }
            }
            Text(
                text = stringResource(planday.ui.components.R.string.CommonTermsTapToDismiss),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = (20 * 4.5f).dp),
                color = textColor,
                textAlign = TextAlign.Center,
                style = typography.caption,
            )
        }
    }
}
