/*
 * Sealed set of metadata variants: arbitrary composable content, prominent text with optional
 * color and style overrides, a drawable icon with optional tint and modifier, or plain text.
 */
package planday.ui.components.contentstructure

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

sealed class MetaData {
    /**
     * Data class equality compares the content lambda by reference, so two instances are equal
     * only when they hold the same lambda.
     */
    data class Custom(
        val content: @Composable () -> Unit
    ) : MetaData()

    data class ProminentText(
        val text: String,
        val textColor: Color? = null,
        val textStyle: TextStyle? = null
    ) : MetaData()

    data class Icon(
        @DrawableRes val iconDrawableId: Int,
        val iconTint: Color? = null,
        val iconModifier: Modifier = Modifier
    ) : MetaData()

    data class Text(
        val text: String
    ) : MetaData()
}
