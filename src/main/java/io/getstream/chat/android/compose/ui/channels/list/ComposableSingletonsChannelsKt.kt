/*
 * Three composable lambdas are held as shared object values. Each calls ChatTheme.d() when it runs
 * and passes its BoxScope or LazyItemScope receiver to d, t1 or b on the result.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import io.getstream.chat.android.compose.ui.theme.ChatTheme

object ComposableSingletonsChannelsKt {
    val `lambda-1`: @Composable BoxScope.() -> Unit = { ChatTheme.d().d(this) }

    val `lambda-2`: @Composable LazyItemScope.() -> Unit = { ChatTheme.d().t1(this) }

    val `lambda-3`: @Composable LazyItemScope.() -> Unit = { ChatTheme.d().b(this) }
}
