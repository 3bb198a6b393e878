/*
 * Draws a tappable row for a picture field: a label with an optional asterisk, a status line that
 * either says whether a picture is present or shows the error text, and trailing icons. A tap on
 * the row downloads when a picture exists and otherwise starts an edit or upload. When a picture
 * exists, a separate pen icon with its own unbounded ripple still calls onEditOrUploadClicked.
 * Disabling the row greys the text, blocks the row click and hides every action icon, while the
 * error icon stays visible.
 */
package planday.feature.people.createoreditemployee.view.customviews.inputfields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.people.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
fun ImageInputItem(
    label: String,
    hasPicture: Boolean,
    isRequired: Boolean,
    isEnabled: Boolean,
    errorMessage: String?,
    onDownloadImageClicked: () -> Unit,
    onEditOrUploadClicked: () -> Unit
) {
    // Holds a string resource id for the status text, chosen by hasPicture. It is shown only when
    // errorMessage is null.
    val image = if (hasPicture) {
        R.string.People_EmployeeForm_PictureField_PictureAdded
    } else {
        R.string.People_EmployeeForm_PictureField_NoPictureAdded
    }
    // The row-wide click target is chosen from hasPicture: true sends taps to
    // onDownloadImageClicked, false to onEditOrUploadClicked. The start padding comes after
    // clickable, so the padded area also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = isEnabled,
                onClick = if (hasPicture) onDownloadImageClicked else onEditOrUploadClicked
            )
            .padding(start = LocalSpacing.current.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all space left over after the trailing icons, pushing
        // the icons to the row's end.
        Column(
            Modifier.weight(1f)
        ) {
            val textColor = if (isEnabled) {
                LocalOrbitColor.current.textPrimary
            } else {
                LocalOrbitColor.current.textDisabled
            }
            Text(
                text = if (isRequired) "$label*" else label,
                color = textColor,
                style = LocalTypographySpecification.current.bodyGeneric
            )
            // Used only for the status line; the error text uses the error colour whatever
            // isEnabled is.
            val colorState = if (isEnabled) {
                LocalOrbitColor.current.textSecondary
            } else {
                LocalOrbitColor.current.textDisabled
            }
            // An error replaces the status line rather than adding to it. For example, hasPicture
            // true with an errorMessage shows only the error text, in the body style and error
            // colour.
            if (errorMessage == null) {
                Text(
                    stringResource(id = image),
                    color = colorState,
                    style = LocalTypographySpecification.current.subtitleGeneric
                )
            } else {
                Text(
                    errorMessage,
                    color = LocalOrbitColor.current.error,
                    style = LocalTypographySpecification.current.bodyGeneric
                )
            }
        }
        // Not gated by isEnabled, so a disabled field with an error still shows this icon.
        if (errorMessage != null) {
            Icon(
                painterResource(id = R.drawable.ic_trailing_error),
                contentDescription = null,
                tint = LocalOrbitColor.current.error
            )
        }
        // With isEnabled false no action icon is drawn at all, matching the disabled row click.
        if (isEnabled) {
            // The download icon has no click handler of its own; downloading comes from the row
            // click. The pen icon's own clickable handles taps on it before the row does, so
            // editing stays reachable when a picture exists.
            if (hasPicture) {
                // Download icon
                Icon(
                    painterResource(id = R.drawable.ic_download_attachment),
                    contentDescription = null,
                    modifier = Modifier.padding(start = LocalSpacing.current.medium),
                    tint = LocalOrbitColor.current.contentPrimary
                )
                // A vertical rule, 1 dp wide and 24 dp tall, separating the download icon from the
                // pen icon.
                Divider(
                    modifier = Modifier
                        .padding(start = LocalSpacing.current.medium)
                        .height(24.dp)
                        .width(1.dp),
                    color = LocalOrbitColor.current.divider
                )
                // Pen icon
                Icon(
                    painterResource(id = R.drawable.ic_edit),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = LocalSpacing.current.medium)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            onClick = onEditOrUploadClicked
                        )
                        .padding(LocalSpacing.current.small),
                    tint = LocalOrbitColor.current.contentPrimary
                )
            } else {
                // Upload icon if there is no picture
                Icon(
                    painterResource(id = R.drawable.ic_upload),
                    contentDescription = null,
                    modifier = Modifier.padding(start = LocalSpacing.current.medium),
                    tint = LocalOrbitColor.current.contentPrimary
                )
            }
        }
    }
}
