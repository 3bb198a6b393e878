/*
 * Shows in a modal bottom sheet who has read a message: a title with the reader count, then a
 * scrolling list of rows with avatar, name and read time. All text and data come from the prepared
 * view states, and the composables only lay them out with the chat theme. Dismissal is reported
 * through the onDismiss callback.
 */
package planday.features.messages.chat.messages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.components.avatar.UserAvatar
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import planday.features.messages.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeenByBottomSheet(
    state: SeenBySheetViewState,
    onDismiss: () -> Unit,
) {
    // With skipPartiallyExpanded the sheet opens straight to full height instead of stopping half
    // expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // onDismiss is passed positionally as the dismiss request, so swiping the sheet away or
    // tapping outside it calls it.
    ModalBottomSheet(
        onDismiss,
        sheetState = sheetState,
        containerColor = ChatTheme.colors.backgroundCoreElevation1,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(bottom = 8.dp)
        ) {
            // The title takes readerCount from the state rather than counting the list.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                text = stringResource(R.string.MobileChat_SeenBy_Title, state.readerCount),
                style = ChatTheme.typography.title3Bold,
                color = ChatTheme.colors.textHighEmphasis,
            )

            LazyColumn {
                // Rows are keyed by user id, which keeps each row's identity across updates;
                // Compose requires these keys to be unique and throws on a repeated id.
                items(state.readers, key = { it.user.id }) { reader ->
                    SeenByRow(state = reader)
                }
            }
        }
    }
}

@Composable
private fun SeenByRow(
    state: SeenByRowViewState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UserAvatar(
            modifier = Modifier.size(40.dp),
            user = state.user,
        )

        Spacer(modifier = Modifier.width(12.dp))

        // The weighted name takes whatever width is left after the avatar, spacers and read time,
        // so a long name is ellipsized while the time stays whole.
        Text(
            modifier = Modifier.weight(1f),
            text = state.displayName,
            style = ChatTheme.typography.bodyBold,
            color = ChatTheme.colors.textHighEmphasis,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = state.formattedReadTime,
            style = ChatTheme.typography.footnote,
            color = ChatTheme.colors.textLowEmphasis,
            maxLines = 1,
        )
    }
}
