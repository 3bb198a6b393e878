/*
 * Composable preview entry point that only calls a(), passing no arguments.
 */
package io.getstream.chat.android.compose.ui.channel.attachments

import androidx.compose.runtime.Composable

@Composable
internal fun ChannelMediaScreenPreview3() {
    a()
}
