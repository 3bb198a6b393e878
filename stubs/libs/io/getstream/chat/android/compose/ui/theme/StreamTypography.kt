// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.theme.StreamTypography): written
// from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the chat screens. */
public data class StreamTypography(
    val title3: TextStyle,
    val title3Bold: TextStyle,
    val body: TextStyle,
    val bodyBold: TextStyle,
    val footnote: TextStyle,
    val footnoteBold: TextStyle,
) {
    /**
     * Only six text styles exist here; the library's StreamTypography has more, such as title1 and
     * captionBold.
     */
    public companion object {
        @JvmStatic
        public fun defaultTypography(fontFamily: FontFamily? = null): StreamTypography = StreamTypography(
            title3 = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.W400, fontFamily = fontFamily),
            title3Bold = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.W500, fontFamily = fontFamily),
            body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.W400, fontFamily = fontFamily),
            bodyBold = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.W500, fontFamily = fontFamily),
            footnote = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.W400, fontFamily = fontFamily),
            footnoteBold = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.W500, fontFamily = fontFamily),
        )
    }
}
