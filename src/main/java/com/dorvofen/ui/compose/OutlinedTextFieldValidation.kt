/*
 * Wraps a Material 3 outlined text field with a fixed-height caption row underneath it. The
 * caption row shows either an error message or supporting text. The error state switches the
 * trailing icon, the caption colour and the caption content together. The string variant keeps a
 * local TextFieldValue, so cursor and selection survive while the caller owns only the text. It
 * passes edits upward only when the text actually changes.
 */
package com.dorvofen.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Error state defaults to whether an errorMessage slot was given. Callers can force it either way.
 */
@Composable
public fun OutlinedTextFieldWithValidationAndMandatory(
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  readOnly: Boolean = false,
  textStyle: TextStyle = LocalTextStyle.current,
  label: (@Composable () -> Unit)? = null,
  leadingIcon: (@Composable () -> Unit)? = null,
  trailingIcon: (@Composable () -> Unit)?,
  errorTrailingIcon: (@Composable () -> Unit)?,
  supportingText: (@Composable () -> Unit)? = null,
  errorMessage: (@Composable () -> Unit)? = null,
  isError: Boolean = errorMessage != null,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  singleLine: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
): Unit {
  // The outer padding comes from a fresh Modifier. The caller's modifier is applied to the field
  // and to the caption box instead.
  Column(
    modifier = Modifier
      .padding(horizontal = LocalSpacing.current.medium)
      .padding(top = LocalSpacing.current.small)
  ) {
    OutlinedTextField(
      value = value,
      onValueChange = onValueChange,
      modifier = modifier,
      enabled = enabled,
      readOnly = readOnly,
      textStyle = textStyle,
      label = label,
      placeholder = null,
      leadingIcon = leadingIcon,
      // The error variant of the trailing icon replaces the normal one while in error state
      trailingIcon = if (isError) errorTrailingIcon else trailingIcon,
      isError = isError,
      visualTransformation = visualTransformation,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      singleLine = singleLine,
      maxLines = maxLines,
      interactionSource = interactionSource,
      colors = colors,
    )
    // The box is always 16dp tall, even when there is no message. This keeps the field's
    // surroundings from shifting when an error appears or clears.
    Box(
      modifier = modifier
        .height(16.dp)
        .padding(start = LocalSpacing.current.medium, end = LocalSpacing.current.small)
    ) {
      // This provides the caption style with an error or secondary colour as LocalTextStyle. A
      // Text placed in the slots takes that style unless it sets its own.
      CompositionLocalProvider(
        LocalTextStyle provides LocalTypographySpecification.current.caption.copy(
          color = if (isError) LocalOrbitColor.current.error else LocalOrbitColor.current.textSecondary
        )
      ) {
        // While in error, supporting text is hidden even if one was given. If isError is forced
        // true without an errorMessage, the row stays empty.
        if (isError) errorMessage?.invoke() else supportingText?.invoke()
      }
    }
  }
}

/**
 * This is a String-based front end that owns selection state locally and exposes only text to the
 * caller.
 */
@Composable
public fun ValidatedStringTextFieldWithMandatory(
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  readOnly: Boolean = false,
  label: (@Composable () -> Unit)?,
  leadingIcon: (@Composable () -> Unit)? = null,
  trailingIcon: (@Composable () -> Unit)? = null,
  errorTrailingIcon: (@Composable () -> Unit)?,
  errorMessage: (@Composable () -> Unit)?,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
): Unit {
  // Keeps selection and composition across recompositions while the text comes from the caller
  val textFieldValueState = remember { mutableStateOf(TextFieldValue(text = value)) }
  // The caller's string always wins over the locally stored text, while the last selection is
  // kept. If the caller ignores an edit, the field keeps showing the old text.
  val textFieldValue = textFieldValueState.value.copy(text = value)
  // This is keyed on value so the comparison below uses the current caller text. A new value or
  // callback rebuilds the lambda.
  val onTextFieldValueChange: (TextFieldValue) -> Unit = remember(value, onValueChange) {
    { newValue ->
      textFieldValueState.value = newValue
      // Cursor or selection moves leave the text unchanged, so they only update local state. For
      // example, moving the caret in "abc" fires no callback.
      if (value != newValue.text) {
        onValueChange(newValue.text)
      }
    }
  }
  // Supporting text is fixed to null, so the caption row here can only ever show the error
  // message.
  OutlinedTextFieldWithValidationAndMandatory(
    value = textFieldValue,
    onValueChange = onTextFieldValueChange,
    modifier = modifier,
    enabled = enabled,
    readOnly = readOnly,
    label = label,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    errorTrailingIcon = errorTrailingIcon,
    supportingText = null,
    errorMessage = errorMessage,
    keyboardOptions = keyboardOptions,
    interactionSource = interactionSource,
  )
}
