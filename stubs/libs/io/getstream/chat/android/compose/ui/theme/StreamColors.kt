// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.theme.StreamColors): written
// from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/** Colors of the chat screens; the app copies the defaults with its own theme colors. */
public data class StreamColors(
    val textHighEmphasis: Color,
    val textLowEmphasis: Color,
    val disabled: Color,
    val borders: Color,
    val inputBackground: Color,
    val appBackground: Color,
    val barsBackground: Color,
    val backgroundCoreElevation1: Color,
    val primaryAccent: Color,
    val errorAccent: Color,
    val ownMessagesBackground: Color,
    val otherMessagesBackground: Color,
) {
    /**
     * This stub holds twelve colors; the library's StreamColors has many more, so its defaults
     * cover parts of the screens that these do not.
     */
    public companion object {
        @JvmStatic
        public fun defaultColors(): StreamColors = StreamColors(
            textHighEmphasis = Color(0xFF000000),
            textLowEmphasis = Color(0xFF7A7A7A),
            disabled = Color(0xFFB4B4B4),
            borders = Color(0xFFDBDBDB),
            inputBackground = Color(0xFFE9EAED),
            appBackground = Color(0xFFFFFFFF),
            barsBackground = Color(0xFFFFFFFF),
            backgroundCoreElevation1 = Color(0xFFFFFFFF),
            primaryAccent = Color(0xFF005FFF),
            errorAccent = Color(0xFFFF3742),
            ownMessagesBackground = Color(0xFFE9EAED),
            otherMessagesBackground = Color(0xFFFFFFFF),
        )

        @JvmStatic
        public fun defaultDarkColors(): StreamColors = StreamColors(
            textHighEmphasis = Color(0xFFFFFFFF),
            textLowEmphasis = Color(0xFF7A7A7A),
            disabled = Color(0xFF4C525C),
            borders = Color(0xFF272A30),
            inputBackground = Color(0xFF1C1E22),
            appBackground = Color(0xFF000000),
            barsBackground = Color(0xFF121416),
            backgroundCoreElevation1 = Color(0xFF121416),
            primaryAccent = Color(0xFF337EFF),
            errorAccent = Color(0xFFFF3742),
            ownMessagesBackground = Color(0xFF272A30),
            otherMessagesBackground = Color(0xFF121416),
        )
    }
}
