/*
 * Searches downward for a font size by re-laying out the text, hiding it until a size fits or the
 * minimum is reached.
 */
package planday.feature.schedule.view.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * AutoResizeText Composable
 * This composable automatically resizes text to fill the available space while ensuring the text remains within the container.
 */
@Composable
fun AutoResizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    softWrap: Boolean = true,
    maxLines: Int,
    style: TextStyle,
) {
    // Holds only the raw number of the max size and always reapplies it as sp. Each overflowing
    // layout lowers it by one step, which causes another layout pass.
    var fontSizeValue by remember { mutableStateOf(fontSizeRange.max.value) }
    // Drawing is skipped until this flips, so the oversized layouts from earlier passes never
    // appear on screen.
    var readyToDraw by remember { mutableStateOf(false) }

    val fontSizeTextUnit = fontSizeValue.sp
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        fontSize = fontSizeTextUnit,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        minLines = 1,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = {
            when {
                // Example: with range 12 to 16 sp, step 1, and text that fits only at 13, layouts
                // at 16, 15 and 14 overflow and shrink. Then 13 fits and enables drawing. Text
                // still overflowing at or below min is drawn anyway.
                it.didOverflowHeight -> {
                    if (fontSizeValue <= fontSizeRange.min.value) {
                        readyToDraw = true // we set true to stop recompose
                    } else {
                        fontSizeValue -= fontSizeRange.step.value
                    }
                }

                // The flag is written only once, so layouts that already fit cause no further
                // state writes.
                !readyToDraw -> readyToDraw = true
            }
        },
        style = style,
    )
}
