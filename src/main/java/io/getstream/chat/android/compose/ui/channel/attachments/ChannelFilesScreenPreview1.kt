/*
 * Composable preview entry point whose whole body is one call to f().
 */
package io.getstream.chat.android.compose.ui.channel.attachments

import androidx.compose.runtime.Composable

@Composable
internal fun ChannelFilesScreenPreview1() {
    f()
}
