/*
 * Holds one stored composable lambda whose only action is calling j().
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.runtime.Composable

internal object ComposableSingletonsChannelItemKt3 {
    val `lambda-3`: @Composable () -> Unit = { j() }

}
