package planday.ui.components.input

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * A single-line email field. It shows the error look while text is entered that is not valid;
 * the keyboard's Done action runs perform.
 */
@Composable
fun EmailInputField(
    inputText: String,
    isValidState: Boolean,
    onValueChanged: (String) -> Unit,
    placeholder: @Composable () -> Unit,
    semanticTag: String,
    perform: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedTextField(
        value = inputText,
        onValueChange = onValueChanged,
        modifier = modifier.testTag(semanticTag),
        placeholder = placeholder,
        isError = inputText.isNotEmpty() && !isValidState,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { perform() }),
    )
}
