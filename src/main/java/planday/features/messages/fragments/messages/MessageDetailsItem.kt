/*
 * Draws one message row: a full-width clickable column whose background turns to the warning
 * colour for forced messages. A header row shows the sender, optional attachment, forwarded and
 * warning icons, and the date. Optional subject and teaser lines follow. Tapping anywhere passes
 * the same MessageViewState back through onMessageClicked.
 */
package planday.features.messages.fragments.messages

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
import planday.features.messages.viewmodel.viewdata.MessageViewState
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypography

@Composable
fun MessageDetailsItem(messageViewState: MessageViewState, onMessageClicked: (MessageViewState) -> Unit) {

    // One flag drives both the warning background and the warning icon in the header.
    val highlight = messageViewState.isForcedMessage
    val backgroundColor = if (highlight) {
        LocalColorPalette.current.warningBackground
    } else LocalColorPalette.current.background
    val context = LocalContext.current

    // clickable comes before padding, so the padded area also takes taps and shows the ripple.
    Column(
        modifier = Modifier
            .background(backgroundColor, RectangleShape)
            .fillMaxWidth()
            .fillMaxHeight()
            .clickable(onClick = { onMessageClicked(messageViewState) })
            .padding(horizontal = LocalSpacing.current.medium, vertical = LocalSpacing.current.small)) {
        Row {

            // The weight makes the sender fill whatever the icons and date leave over. Row
            // measures weighted children last, so a long name is cut with an ellipsis instead of
            // pushing the date out.
            Text(
                text = messageViewState.sender.displayName.asString(context),
                modifier = Modifier
                    .padding(end = 2.dp)
                    .weight(1f, fill = true),
                color = if (messageViewState.unread) {
                    // Unread messages use the primary text colour for sender and subject; read
                    // ones fall back to secondary.
                    LocalColorPalette.current.textPrimary
                } else {
                    LocalColorPalette.current.textSecondary
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.subtitle
            )
            // The three icons are independent, so a forced, forwarded message with an attachment
            // shows all three, in attachment, forward, warning order.
            if (messageViewState.hasAttachment) {
                Icon(
                    painter = painterResource(R.drawable.ic_attachment_grey_22dp),
                    contentDescription = null,
                    tint = LocalColorPalette.current.textSecondary
                )
            }
            if (messageViewState.forwarded) {
                Icon(
                    painter = painterResource(R.drawable.ic_forward_grey_22dp),
                    contentDescription = null,
                    tint = LocalColorPalette.current.textSecondary
                )
            }
            if (highlight) {
                Icon(
                    painter = painterResource(R.drawable.ic_warning_grey_20),
                    contentDescription = null,
                    tint = LocalColorPalette.current.textSecondary
                )
            }
            // The date has no line limit or weight, so it keeps its full measured width at the end
            // of the row.
            Text(
                text = messageViewState.date,
                modifier = Modifier.padding(start = 2.dp),
                color = LocalColorPalette.current.textSecondary
            )
        }
        // A null subject drops the line entirely; an empty string still takes a line.
        messageViewState.subject?.let { subject ->
            Text(
                text = subject,
                color = if (messageViewState.unread) {
                    LocalColorPalette.current.textPrimary
                } else {
                    LocalColorPalette.current.textSecondary
                },
                maxLines = 1
            )
        }
        // The teaser stays in the secondary colour whatever the unread state, and is cut to one
        // line.
        messageViewState.teaser?.let { teaser ->
            Text(
                text = teaser,
                color = LocalColorPalette.current.textSecondary,
                maxLines = 1
            )
        }
    }
}
