/*
 * Renders the sign-up password field from the user details view state. The value, error text,
 * error icon and helper text all come from the state, while edits and the visibility toggle go
 * back through the callbacks. Focus changes are written into a shared int state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import planday.feature.login.R
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.ui.components.orbit.OrbitTextField

@Composable
fun LazyItemScope.SignUpPasswordField(
    isLoading: Boolean,
    state: SignUpScreenViewState.SignUpUserDetailsViewState,
    onPasswordChange: (String) -> Unit,
    focusedField: MutableIntState,
    onTogglePasswordVisibility: () -> Unit,
) {
    // Writes 1 into the shared focus state while this field is focused and 0 when it is not.
    val modifier = Modifier.onFocusEvent { focusState ->
        focusedField.intValue = if (focusState.isFocused) 1 else 0
    }
    val enabled = !isLoading
    val isError = state.isPasswordError
    val errorText = state.passwordErrorMessage?.let { stringResource(it) }
    // The alert icon follows the error flag rather than errorText, so it shows even when no
    // message resource is set.
    val errorIcon = if (state.isPasswordError) R.drawable.circle_alert else null
    val label = stringResource(R.string.Password)
    // The minimum-requirement hint shows whenever the password is not valid, independently of
    // isError.
    val showHelperText = !state.isPasswordValid
    val helperText = stringResource(R.string.SignUp_Password_MinimumRequirement)
    OrbitTextField(
        modifier = modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        value = state.password,
        helperText = helperText,
        errorText = errorText,
        trailingIcon = errorIcon,
        label = label,
        isError = isError,
        showHelperText = showHelperText,
        singleLine = true,
        enabled = enabled,
        maxLength = 255,
        trailingContent = { PasswordVisibilityToggle(state, onTogglePasswordVisibility) },
        onValueChange = onPasswordChange,
    )
}
