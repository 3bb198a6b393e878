/*
 * Provides a generic single-value text entry for the employee form, built on the same validated
 * field as the phone input but with no leading control and a keyboard type chosen by the caller.
 */
package planday.feature.people.createoreditemployee.view.customviews.inputfields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.dorvofen.ui.compose.ValidatedStringTextFieldWithMandatory

/**
 * Holds no state, so the caller must feed text back from onTextChanged. The label star follows
 * showStar, and a non-null placeholder appears in the errorMessage slot.
 */
@Composable
internal fun TextInputField(
    keyboardType: KeyboardType,
    label: String,
    text: String,
    enabled: Boolean,
    showStar: Boolean,
    placeholder: String?,
    onTextChanged: (text: String) -> Unit,
) = ValidatedStringTextFieldWithMandatory(
    value = text,
    modifier = Modifier.fillMaxWidth(),
    enabled = enabled,
    onValueChange = onTextChanged,
    keyboardOptions =
        KeyboardOptions(keyboardType = keyboardType),
    label = {
        StarredTextComposable(
            label = label,
            enabled = showStar,
        )
    },
    trailingIcon = {},
    errorTrailingIcon = null,
    errorMessage =
        placeholder?.let {
            { LabelComposable(label = it) }
        },
)
