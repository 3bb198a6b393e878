/*
 * Composable preview entry point that only calls d(), passing no arguments.
 */
package io.getstream.chat.android.compose.ui.channel.attachments

import androidx.compose.runtime.Composable

@Composable
internal fun ChannelFilesScreenPreview4() {
    d()
}
