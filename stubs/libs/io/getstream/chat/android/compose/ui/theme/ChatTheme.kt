// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.theme.ChatTheme): written from
// the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import io.getstream.chat.android.compose.ui.util.ChannelNameFormatter
import io.getstream.chat.android.compose.ui.util.DefaultChannelNameFormatter

internal val LocalColors = staticCompositionLocalOf { StreamColors.defaultColors() }
internal val LocalDimens = staticCompositionLocalOf { StreamDimens.defaultDimens() }
internal val LocalTypography = staticCompositionLocalOf { StreamTypography.defaultTypography() }
internal val LocalComponentFactory = staticCompositionLocalOf<ChatComponentFactory> { DefaultChatComponentFactory }
internal val LocalChannelNameFormatter = staticCompositionLocalOf<ChannelNameFormatter> { DefaultChannelNameFormatter }

/**
 * Provides the chat colors, sizes, text styles, component factory and channel name formatter to
 * [content]. Screens used outside it get the defaults.
 */
@Composable
public fun ChatTheme(
    isInDarkMode: Boolean = isSystemInDarkTheme(),
    colors: StreamColors = if (isInDarkMode) StreamColors.defaultDarkColors() else StreamColors.defaultColors(),
    dimens: StreamDimens = StreamDimens.defaultDimens(),
    typography: StreamTypography = StreamTypography.defaultTypography(),
    componentFactory: ChatComponentFactory = DefaultChatComponentFactory,
    channelNameFormatter: ChannelNameFormatter = DefaultChannelNameFormatter,
    content: @Composable () -> Unit,
) {
    // Only these five values are provided; the library's ChatTheme also provides shapes and many
    // other settings.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalDimens provides dimens,
        LocalTypography provides typography,
        LocalComponentFactory provides componentFactory,
        LocalChannelNameFormatter provides channelNameFormatter,
        content = content,
    )
}

/** Reads the values the nearest [ChatTheme] provides. */
public object ChatTheme {
    public val colors: StreamColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    public val dimens: StreamDimens
        @Composable @ReadOnlyComposable get() = LocalDimens.current

    public val typography: StreamTypography
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    public val componentFactory: ChatComponentFactory
        @Composable @ReadOnlyComposable get() = LocalComponentFactory.current

    public val channelNameFormatter: ChannelNameFormatter
        @Composable @ReadOnlyComposable get() = LocalChannelNameFormatter.current
}
