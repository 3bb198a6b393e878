/*
 * Composable preview entry point that only calls b(), passing no arguments.
 */
package io.getstream.chat.android.compose.ui.channel.attachments

import androidx.compose.runtime.Composable

@Composable
internal fun ChannelMediaPreviewScreenPreview1() {
    b()
}
