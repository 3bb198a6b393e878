/*
 * Draws one entry of the message list in Compose: a header row with sender, status icons and date,
 * then optional subject and teaser lines. Colors, spacing and text styles all come from theme
 * composition locals, and the item keeps no state; a tap hands the same MessageViewState back
 * through onMessageClicked.
 */
package planday.features.messages.tablistmessage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.features.messages.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
fun MessageDetailsItem(
        messageViewState: MessageViewState,
        onMessageClicked: (messageViewState: MessageViewState) -> Unit
) {
    val colorPalette = LocalOrbitColor.current
    val spacing = LocalSpacing.current
    val typographySpecification = LocalTypographySpecification.current
    // Used only to turn the sender's full name into display text.
    val context = LocalContext.current

    // A forced message gets the warning background so it stands out from ordinary rows.
    val backgroundColor =
            if (messageViewState.isForcedMessage) colorPalette.warningBackground
            else colorPalette.background

    // Unread state only changes the sender and subject color; date, teaser and icons stay
    // secondary either way.
    val textColor =
            if (messageViewState.unread) colorPalette.textPrimary
            else colorPalette.textSecondary

    // Background and clickable come before padding, so both the tinted area and the touch target
    // include the padding.
    Column(
            modifier =
                    Modifier.background(backgroundColor, RectangleShape)
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .clickable { onMessageClicked(messageViewState) }
                            .padding(horizontal = spacing.m, vertical = spacing.s)
    ) {
        Row {
            // The weight gives the name only the width left after icons and date are measured, so
            // a long name ends in an ellipsis on one line instead of pushing the date out.
            Text(
                    text = messageViewState.sender.fullName.resolveIn(context),
                    modifier = Modifier.padding(end = 2.dp).weight(1f, true),
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typographySpecification.subtitleStrong
            )
            // Attachment, forwarded and forced flags each add an icon on their own, always in this
            // order, between name and date.
            if (messageViewState.hasAttachment) {
                Icon(
                        painterResource(R.drawable.ic_attachment_grey_22dp),
                        contentDescription = null,
                        tint = colorPalette.textSecondary
                )
            }
            if (messageViewState.forwarded) {
                Icon(
                        painterResource(R.drawable.ic_forward_grey_22dp),
                        contentDescription = null,
                        tint = colorPalette.textSecondary
                )
            }
            if (messageViewState.isForcedMessage) {
                Icon(
                        painterResource(R.drawable.ic_warning_grey_20),
                        contentDescription = null,
                        tint = colorPalette.textSecondary
                )
            }
            Text(
                    text = messageViewState.date,
                    modifier = Modifier.padding(start = 2.dp),
                    color = colorPalette.textSecondary
            )
        }
        // A null subject or teaser leaves its line out, so the item gets shorter rather than
        // showing an empty row.
        messageViewState.subject?.let {
            Text(
                    text = it,
                    color = textColor,
                    maxLines = 1,
            )
        }
        messageViewState.teaser?.let {
            Text(
                    text = it,
                    color = colorPalette.textSecondary,
                    maxLines = 1,
            )
        }
    }
}
