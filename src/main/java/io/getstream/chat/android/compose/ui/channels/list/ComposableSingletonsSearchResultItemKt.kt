/*
 * Two composable lambdas are held as shared object values. `lambda-1` runs in a RowScope, takes a
 * SearchResultItemState, and forwards both the scope and that state to Y1 on ChatTheme.d().
 * `lambda-2` runs in a BoxScope and calls a with that scope and OnlineIndicatorAlignment.TopEnd.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import io.getstream.chat.android.compose.state.OnlineIndicatorAlignment
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.compose.ui.components.avatar.a
import io.getstream.chat.android.compose.ui.theme.ChatTheme

object ComposableSingletonsSearchResultItemKt {
    val `lambda-1`: @Composable RowScope.(ItemState.SearchResultItemState) -> Unit = {
        ChatTheme.d().Y1(this, it)
    }

    // Content placed inside the user avatar, aligned to the top end corner.
    val `lambda-2`: @Composable BoxScope.() -> Unit = { a(this, OnlineIndicatorAlignment.TopEnd) }
}
