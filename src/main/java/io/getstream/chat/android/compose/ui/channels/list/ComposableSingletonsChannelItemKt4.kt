/*
 * Holds one stored composable lambda whose only action is calling e().
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.runtime.Composable

internal object ComposableSingletonsChannelItemKt4 {
    val `lambda-4`: @Composable () -> Unit = { e() }

}
