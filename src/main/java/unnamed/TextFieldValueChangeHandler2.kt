/*
 * Handles a Compose text field change by first storing the full TextFieldValue and then reporting
 * the text only when it differs from previousText. Both caseIndex branches run the same steps.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Stores the new field value and reports the text when it differs from [previousText].
 */
class TextFieldValueChangeHandler2(
    val previousText: String?,
    val onValueChange: (String) -> Unit,
    val state: MutableState<TextFieldValue>,
    val caseIndex: Int,
) : (TextFieldValue) -> Unit {

    override fun invoke(newValue: TextFieldValue) {

        when (caseIndex) {
            0 -> {

                state.value = newValue
                // Cursor or selection moves that keep the same text update the state without a
                // callback. A null previousText makes every change report.
                if (previousText != newValue.text) {
                    onValueChange.invoke(newValue.text)
                }
                return
            }
            else -> {
                state.value = newValue
                if (previousText != newValue.text) {
                    onValueChange.invoke(newValue.text)
                }
            }
        }
    }
}
