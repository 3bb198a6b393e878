package planday.ui.components.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import planday.ui.components.theming.ColorTint

/** Plain text in one of the fixed tints. */
@Composable
fun PDSText(text: String, color: ColorTint, alignment: TextAlign) {
    Text(text = text, color = color.color, textAlign = alignment)
}
