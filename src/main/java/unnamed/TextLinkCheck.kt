/*
 * Reports, as a boxed Boolean, whether a TextLinkScope's text still matches its latest layout;
 * kinds 0 and 1 return false for a null scope and otherwise delegate to a new kind-2 instance,
 * which does the comparison.
 */
package unnamed

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.text.TextLayoutResult

internal class TextLinkCheck(
    @JvmField val scope: TextLinkScope?,
    @JvmField val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val textLinkScope = scope
                return if (textLinkScope != null) TextLinkCheck(textLinkScope, 2).invoke() as Boolean else false
            }
            1 -> {
                val textLinkScope = scope
                return if (textLinkScope != null) TextLinkCheck(textLinkScope, 2).invoke() as Boolean else false
            }
            else -> {
                // Any kind besides 0 and 1 lands here, so a null scope throws
                // NullPointerException.
                val textLinkScope = scope!!
                val annotatedString = textLinkScope.text
                // True when scope.text equals the text of the latest layout; with no layout yet, true
                // only if text is null.
                val textLayoutResult = textLinkScope.textLayoutResult
                return annotatedString == textLayoutResult?.layoutInput?.text
            }
        }
    }
}
