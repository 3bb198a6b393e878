/*
 * Restyles text field content for display without changing the edited text, using the chosen
 * colour and the theme's typography and colours.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamTypography
import io.getstream.chat.android.compose.ui.util.a

class StyledVisualTransformation(
    val color: Long,
    val typography: StreamTypography,
    val colors: StreamColors
) : VisualTransformation {
    /**
     * Builds the shown text by passing text.b, the colour, a font style read from typography and a
     * TextStyle of colors.l to the helper a. It pairs the result with OffsetMapping.a for cursor
     * offsets.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val fontStyle: FontStyle = typography.d.a.d
        val updatedText = a(
            text.b,
            color,
            fontStyle,
            TextStyle(colors.l),
        )

        return TransformedText(updatedText, OffsetMapping.a)
    }

}
