package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.feature.login.R
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButtonSize
import planday.ui.components.orbit.OrbitTextField
import planday.ui.components.theming.LocalColorPalette

/**
 * Lays out a leading slot (spinner or icon), then the text, then an optional trailing icon.
 */
@Composable
fun RowScope.OrbitButtonContent(
    enabled: Boolean,
    size: planday.ui.components.buttons.OrbitButtonSize,
    icon: planday.ui.components.buttons.IconType?,
    text: String,
    iconType: planday.ui.components.buttons.IconType?
) {
    // When enabled is true, a spinner takes the leading slot and icon is not drawn.
    if (enabled) {
        CircularProgressIndicator(
            modifier = Modifier.size(size.getIconSize()),
            color = LocalColorPalette.current.loadingIndicator,
            strokeWidth = 2.dp,
        )
        Spacer(modifier = Modifier.width(size.getHorizontalPadding()))
    } else {
        when (icon) {
            // With no leading icon, nothing is drawn and no spacer is added.
            null -> Unit
            is planday.ui.components.buttons.IconType.IconImageVector -> Icon(
                imageVector = icon.imageVector,
                contentDescription = null,
                modifier = Modifier
                    .size(size.getIconSize())
            )

            is planday.ui.components.buttons.IconType.IconResource -> Icon(
                painter = painterResource(id = icon.resId),
                contentDescription = null,
                modifier = Modifier
                    .size(size.getIconSize())
            )
        }

        if (icon != null) {
            Spacer(modifier = Modifier.width(size.getHorizontalPadding()))
        }
    }
    // Text wraps to at most 2 lines and is then ellipsized. The full text is still set as the
    // content description.
    Text(
        text = text,
        modifier = Modifier.semantics { contentDescription = text },
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = size.getTextStyle(),
    )
    // The spacer is added only when a trailing icon follows the text.
    if (iconType != null) {
        Spacer(modifier = Modifier.width(size.getHorizontalPadding()))

        when (iconType) {
            is planday.ui.components.buttons.IconType.IconImageVector -> Icon(
                imageVector = iconType.imageVector,
                contentDescription = null,
                modifier = Modifier
                    .size(size.getIconSize())
            )

            is planday.ui.components.buttons.IconType.IconResource -> Icon(
                painter = painterResource(id = iconType.resId),
                contentDescription = null,
                modifier = Modifier
                    .size(size.getIconSize())
            )
        }
    }
}

@Composable
fun LazyItemScope.SignUpPasswordField(
    isLoading: Boolean,
    state: SignUpScreenViewState.SignUpUserDetailsViewState,
    onPasswordChange: (String) -> Unit,
    focusedField: MutableIntState,
    onTogglePasswordVisibility: () -> Unit,
) {
    // Writes 1 to focusedField while this field is focused and 0 when focus leaves it.
    val modifier = Modifier.onFocusEvent { focusState ->
        focusedField.intValue = if (focusState.isFocused) 1 else 0
    }
    // Editing is disabled while loading.
    val enabled = !isLoading
    val isError = state.isPasswordError
    // Without a message resource, errorText stays null.
    val errorText = state.passwordErrorMessage?.let { stringResource(it) }
    // The alert icon appears only while the error flag is set.
    val errorIcon = if (state.isPasswordError) R.drawable.circle_alert else null
    val label = stringResource(R.string.Password)
    // The minimum-requirement hint stays visible until the password is valid.
    val showHelperText = !state.isPasswordValid
    val helperText = stringResource(R.string.SignUp_Password_MinimumRequirement)
    // Single-line password input capped at 255 characters, with a trailing visibility toggle.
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
