/*
 * Draws an employee header row: the avatar on the left, then a column with the employee's name
 * and, when showSendButton is true, a "Send message" button whose click goes to
 * onSendMessageClicked. The composable keeps no state, so the caller decides both whether the
 * button shows and what a click does.
 */
package planday.feature.people.employeedetails.view.customviews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.AvatarIcon
import planday.feature.people.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
fun AvatarSendMessageItem(
    name: String?,
    employeeName: String,
    showSendButton: Boolean,
    onSendMessageClicked: () -> Unit
) {
    // The row takes the full width with medium padding on every side. Its children are centred
    // vertically, so the avatar lines up with the name-and-button column whatever that column's
    // height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(LocalSpacing.current.m),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only name goes to AvatarIcon; employeeName is used only for the text below it.
        AvatarIcon(name)
        // Details column
        Column(
            modifier = Modifier.padding(horizontal = LocalSpacing.current.m)
        ) {
            Text(
                text = employeeName,
                color = LocalOrbitColor.current.textPrimary,
                style = LocalTypographySpecification.current.title
            )
            // When showSendButton is false, the column holds just the name and the row is shorter.
            if (showSendButton) {
                Button(onClick = onSendMessageClicked) {
                    SendMessageButtonContent()
                }
            }
        }
    }
}

/**
 * The send button's label: the message icon, then the "Send message" text.
 */
@Composable
private fun SendMessageButtonContent() {
    Icon(painter = painterResource(R.drawable.ic_send_message), contentDescription = null)
    Text(text = stringResource(R.string.SendMessage), modifier = Modifier.padding(start = LocalSpacing.current.xs))
}
