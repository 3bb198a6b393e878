/*
 * Renders an outlined text field with a caption row beneath it. The caller owns the text, and
 * local state keeps only the cursor and selection between recompositions. Each edit is checked
 * against maxLength before it is stored and reported upward. The caption row shows the error text,
 * or else the helper text, or else a character counter, coloured by the error state.
 */
package planday.ui.components.inputfields

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.LocalSpacing

@Composable
fun TextInputField(
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType,
    inputType: InputType = InputType.SingleLineTextField,
    label: String,
    text: String,
    enabled: Boolean = true,
    isRequired: Boolean = false,
    errorText: String? = null,
    helperText: String? = null,
    maxLength: Int? = null,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit = {}
) {
    // Any non-null errorText, even an empty one, puts the field into the error state.
    val isError = errorText != null
    val singleLine = inputType is InputType.SingleLineTextField
    // A TextArea with maxLines 4 is passed as both minLines and maxLines, so it always takes four
    // lines of height.
    val maxLines = when (inputType) {
        InputType.SingleLineTextField -> 1
        is InputType.TextArea -> inputType.maxLines
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    // With no key, remember reads text only on the first composition, and later text arrives
    // through the copy below.
    var state by remember { mutableStateOf(TextFieldValue(text)) }

    // Keep the selection from the local state, but always show the text passed in.
    val textFieldValue = state.copy(text = text)

    // Only the keyboard type is set, so the IME action stays at its default.
    val keyboardOptions = KeyboardOptions(
        keyboardType = keyboardType
    )

    // Hides the soft keyboard before calling onDone, and skips the hide when there is no keyboard
    // controller.
    val keyboardActions = KeyboardActions(
        onDone = {
            keyboardController?.hide()
            onDone()
        }
    )

    Column(modifier = Modifier.fillMaxWidth()) {
        // An edit longer than maxLength is dropped whole, not cut down. With maxLength 5 and the
        // text "hello", typing "!" leaves both the state and the caller unchanged.
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = { newValue ->
                if (maxLength == null || newValue.text.length <= maxLength) {
                    state = newValue
                    // A change to the selection alone updates the local state but does not call
                    // onValueChange.
                    if (newValue.text != text) {
                        onValueChange(newValue.text)
                    }
                }
            },
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            textStyle = LocalTextStyle.current,
            label = { Text(text = if (isRequired) "$label *" else label) },
            trailingIcon = if (isError) {
                { Icon(imageVector = Icons.Filled.Warning, contentDescription = errorText) }
            } else {
                // When there is no error, no trailing icon slot is reserved.
                null
            },
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = maxLines
        )
        // The minimum height keeps the caption row at the same size when it has no text, so the
        // field does not shift when a message appears.
        Box(
            modifier = Modifier
                .defaultMinSize(minHeight = 20.dp)
                .padding(horizontal = LocalSpacing.current.m)
                .padding(top = LocalSpacing.current.xs)
        ) {
            val captionStyle = LocalTypographySpecification.current.caption
            val color = if (isError) {
                LocalOrbitColor.current.error
            } else {
                LocalOrbitColor.current.textSecondary
            }
            // Sets the caption style and colour for whichever Text is chosen below.
            CompositionLocalProvider(
                LocalTextStyle provides captionStyle.copy(color = color)
            ) {
                // Error text wins over helper text, and the counter shows only when neither is
                // given.
                when {
                    isError && errorText != null -> Text(text = errorText)
                    helperText != null -> Text(text = helperText)
                    // Counts the caller's text, for example "3/10".
                    maxLength != null -> Text(text = "${textFieldValue.text.length}/$maxLength")
                }
            }
        }
    }
}
