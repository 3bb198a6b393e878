/*
 * Applies a new TextFieldValue to textState and reports its text to onValueChange, with an
 * optional length limit whose handling depends on kind. onValueChange fires only when the text
 * differs from originalText, which is fixed at construction. A null maxLength means no limit, and
 * then both kinds behave the same.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldValueChangeHandler(
    val maxLength: Int?,
    val originalText: String,
    val onValueChange: (String) -> Unit,
    val textState: MutableState<TextFieldValue>,
    val kind: Int,
) : (TextFieldValue) -> Unit {
    override fun invoke(fieldValue: TextFieldValue) {
        when (kind) {
            // Over-long input is cut to the limit and reported, without updating the field state
            0 -> {
                if (maxLength != null) {
                    // A length equal to the limit is accepted, so with maxLength 5 the text
                    // "abcde" is stored.
                    if (fieldValue.annotatedString.text.length <= maxLength) {
                        textState.value = fieldValue
                        if (originalText != fieldValue.annotatedString.text) {
                            onValueChange(fieldValue.annotatedString.text)
                        }
                    } else if (originalText != fieldValue.annotatedString.text) {
                        // With maxLength 5 and "abcdefg", onValueChange receives "abcde" while
                        // textState keeps its previous value, so the stored field value and the
                        // reported text can differ.
                        val trimmedText = fieldValue.annotatedString.text.substring(0, maxLength)
                        onValueChange(trimmedText)
                    }
                } else {
                    textState.value = fieldValue
                    if (originalText != fieldValue.annotatedString.text) {
                        onValueChange(fieldValue.annotatedString.text)
                    }
                }
            }

            // Over-long input is ignored
            else -> {
                if (maxLength != null) {
                    // Text longer than maxLength changes neither textState nor the callback, so
                    // the edit is lost.
                    if (fieldValue.annotatedString.text.length <= maxLength) {
                        textState.value = fieldValue
                        if (originalText != fieldValue.annotatedString.text) {
                            onValueChange(fieldValue.annotatedString.text)
                        }
                    }
                } else {
                    textState.value = fieldValue
                    if (originalText != fieldValue.annotatedString.text) {
                        onValueChange(fieldValue.annotatedString.text)
                    }
                }
            }
        }
    }
}
