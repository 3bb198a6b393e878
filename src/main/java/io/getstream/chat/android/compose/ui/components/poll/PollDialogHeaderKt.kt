/*
 * Provides one composable lambda that draws the poll results header at full width on the theme's
 * app background. It passes a no-op callback, so the header renders on its own with no action
 * wired to it.
 */
package io.getstream.chat.android.compose.ui.components.poll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import io.getstream.chat.android.compose.R
import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Suppress("SpellCheckingInspection")
internal object `ComposableSingletons$PollDialogHeaderKt` {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(ChatTheme.colors.appBackground, RectangleShape),
        ) {
            // The second argument is an empty lambda, so anything the header triggers through it
            // does nothing here.
            PollDialogHeader(
                stringResource(id = R.string.stream_compose_poll_results),
                {},
            )
        }
    }
}
