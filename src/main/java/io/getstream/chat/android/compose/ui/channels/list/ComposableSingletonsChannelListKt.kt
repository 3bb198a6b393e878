/*
 * Six composable lambdas are held as shared object values. Each one calls ChatTheme.d() when it
 * runs and passes its BoxScope or LazyItemScope receiver to one member of the result.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import io.getstream.chat.android.compose.ui.theme.ChatTheme

object ComposableSingletonsChannelListKt {
    val `lambda-1`: @Composable BoxScope.() -> Unit = { ChatTheme.d().d(this) }

    val `lambda-2`: @Composable LazyItemScope.() -> Unit = { ChatTheme.d().t1(this) }

    val `lambda-3`: @Composable LazyItemScope.() -> Unit = { ChatTheme.d().b(this) }

    /**
     * This body matches `lambda-1`, just as `lambda-5` and `lambda-6` repeat `lambda-2` and
     * `lambda-3`, but each is a separate instance.
     */
    val `lambda-4`: @Composable BoxScope.() -> Unit = { ChatTheme.d().d(this) }

    val `lambda-5`: @Composable LazyItemScope.() -> Unit = { ChatTheme.d().t1(this) }

    val `lambda-6`: @Composable LazyItemScope.() -> Unit = { ChatTheme.d().b(this) }
}
