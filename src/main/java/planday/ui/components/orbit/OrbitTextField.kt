package planday.ui.components.orbit

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing

/**
 * Icon that is wrapped in an [IconButton] when [onClick] is given.
 */
@Composable
fun TrailingIcon(
    @DrawableRes icon: Int, onClick: (() -> Unit)?
) {
    if (onClick != null) {
        // Kept at 24dp, the plain Icon's default size, so a clickable and a plain trailing icon
        // take the same space.
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(24.dp)
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null
            )
        }
    } else {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null
        )
    }
}

/**
 * OrbitTextField is a Material3 OutlinedTextField wrapper that:
 * - Adds optional title and required field indicator (*)
 * - Displays character count once the text reaches 70% of maxLength
 * - Shows helper text or error message depending on isError
 * - Supports leading and trailing icons; while focused, without a trailing icon and with
 *   maxLines 1, a clear button is shown instead
 * - Configurable keyboard options, actions, and password masking
 *
 * The text comes from [value]; selection is kept internally and edits are
 * reported through [textChanged].
 *
 * @param modifier Additional modifiers for layout and styling.
 * @param keyboardOptions IME and input options.
 * @param keyboardActions Keyboard actions handler.
 * @param placeholder Optional placeholder text shown when the field is empty.
 * @param value Current text value.
 * @param helperText Optional helper text shown below the field when not in error.
 * @param helperIcon Optional leading icon for helper text.
 * @param errorText Optional error message shown below the field when [isError] is true.
 * @param errorIcon Optional leading icon for error text.
 * @param title Optional title displayed above the input field.
 * @param isError Whether to show error visuals and display [errorText].
 * @param isPassword Whether the input is masked.
 * @param isRequired Whether the title should show a trailing asterisk (*) for required fields.
 * @param enabled Whether the input is enabled for user interaction.
 * @param maxLength Optional character limit, with an on-screen counter near the limit.
 * @param maxLines Passed to the field as its minimum number of lines; 1 enables the clear button.
 * @param leadingIcon Optional composable displayed at the start of the input field.
 * @param trailingIcon Optional composable displayed at the end of the input field.
 * @param textChanged Callback invoked when the text value changes.
 * @param onFocusChanged Callback invoked when the focus state of the field changes.
 */
@Composable
fun OrbitTextField(
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    placeholder: String? = null,
    value: String = "",
    helperText: String? = null,
    @DrawableRes helperIcon: Int? = null,
    errorText: String? = null,
    @DrawableRes errorIcon: Int? = null,
    title: String? = null,
    isError: Boolean = false,
    isPassword: Boolean = false,
    isRequired: Boolean = false,
    enabled: Boolean = true,
    maxLength: Int? = null,
    maxLines: Int = 1,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    textChanged: (String) -> Unit,
    onFocusChanged: (isFocused: Boolean) -> Unit = {},
) {
    val spacing = LocalSpacing.current
    val typo = LocalOrbitTypography.current
    val shape = LocalShapes.current
    val color = LocalOrbitColor.current

    var hasFocus by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Last value seen by the field, so selection and composition survive recompositions
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = value)) }
    // Construct the TextFieldValue from the controlled input; an external change moves the cursor to the end
    val textFieldValue = if (value != textFieldValueState.text) {
        // A value that differs from what the field last held came from the caller, so the old
        // selection no longer fits it and the cursor is placed after the last character.
        TextFieldValue(value, selection = TextRange(value.length))
    } else {
        // Same text as the caller's value, so the selection and composition from the last edit are
        // kept.
        textFieldValueState.copy(text = value)
    }
    // Masking changes only what is drawn; textChanged still receives the plain text.
    val visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None

    val unfocusedColors = OutlinedTextFieldDefaults.colors(
        errorTextColor = color.textPrimary,
        unfocusedContainerColor = color.surface,
        errorContainerColor = color.errorBackground,
        unfocusedBorderColor = color.border,
        errorBorderColor = color.error,
        unfocusedPlaceholderColor = color.textSecondary,
    )
    // Both color sets are built every time, and one is picked by hasFocus rather than by the
    // field's own state handling.
    val focusedColors = OutlinedTextFieldDefaults.colors(
        errorTextColor = color.textPrimary,
        focusedContainerColor = color.surface,
        errorContainerColor = color.surface,
        focusedBorderColor = color.selectionBorder,
        errorBorderColor = color.error,
        focusedPlaceholderColor = color.textSecondary,
    )

    Column(verticalArrangement = Arrangement.Top) {
        if (title != null || maxLength != null) {
            // The header row is built whenever a limit is set, even without a title, so the
            // counter can be shown there.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = spacing.xs),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The asterisk is added only when a title is given; isRequired alone shows
                // nothing.
                title?.let { Text(text = if (isRequired) "$it*" else it, style = typo.headlineXXS) }
                // The counter appears from 70% of the limit, e.g. with maxLength 20 it shows from
                // 14 characters as "14/20".
                if (maxLength != null && (value.length >= maxLength * 0.7)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "${textFieldValue.text.length}" + "/" + "$maxLength",
                            modifier = Modifier.padding(start = spacing.xxs),
                            color = color.textSecondary,
                            style = typo.bodyL
                        )
                    }
                }
            }
        }

        // Unfocused fields in error get an extra border
        val errorBorder = if (!hasFocus && isError) {
            // Drawn in addition to the field's own error outline, and only while unfocused; when
            // focused, the field's error colors alone show the error.
            Modifier.border(2.dp, color.error, shape.cornerRadiusM)
        } else {
            Modifier
        }

        OutlinedTextField(
            value = textFieldValue,
            onValueChange = { newTfv ->
                if (maxLength == null || newTfv.text.length <= maxLength) {
                    // An edit that would pass maxLength is dropped whole, not cut down: the state
                    // keeps the previous value, so a paste that goes over the limit inserts
                    // nothing.
                    textFieldValueState = newTfv
                    // Cursor moves and composition updates change only the selection; they are
                    // stored but not reported, so the callback fires only on real text changes.
                    if (value != newTfv.text) {
                        textChanged(newTfv.text)
                    }
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // hasFocus drives the color set, the extra error border and the clear button,
                    // so all three switch together.
                    hasFocus = it.isFocused
                    onFocusChanged(it.isFocused)
                }
                .then(errorBorder)
                .then(Modifier),
            enabled = enabled,
            readOnly = false,
            textStyle = typo.bodyM,
            placeholder = placeholder?.let { { Text(text = it) } },
            leadingIcon = leadingIcon,
            trailingIcon = if (hasFocus && trailingIcon == null && maxLines == 1) {
                {
                    // Only the caller is told. The field empties once the caller passes "" back as
                    // value, and then the cursor is reset to 0.
                    IconButton(onClick = { textChanged("") }) {
                        Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                    }
                }
            } else {
                // Used as given when the field is unfocused, multi-line or already has a trailing
                // icon; with none of these it stays null and no icon is shown.
                trailingIcon
            },
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            isError = isError,
            singleLine = false,
            minLines = maxLines,
            shape = shape.cornerRadiusM,
            colors = if (hasFocus) focusedColors else unfocusedColors,
        )
        // Only one line is shown under the field: errorText while in error, otherwise helperText;
        // nothing is shown when that text is null.
        if (isError) {
            errorText?.let {
                Row(
                    modifier = Modifier.padding(top = spacing.xs),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    errorIcon?.let {
                        // Aligned to the top so the icon stays level with the first line when the
                        // error message wraps.
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                                .align(Alignment.Top),
                            tint = color.error
                        )
                    }
                    // The error text stays in place without an icon, so with errorIcon null it
                    // keeps its start padding.
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = spacing.xxs),
                        color = color.error,
                        style = typo.bodyS
                    )
                }
            }
        } else {
            helperText?.let {
                Row(
                    modifier = Modifier.padding(top = spacing.xs),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    helperIcon?.let {
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = color.textSecondary
                        )
                    }
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = spacing.s),
                        color = color.textSecondary,
                        style = typo.bodyS
                    )
                }
            }
        }
    }
}
