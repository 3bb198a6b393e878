/*
 * Draws the shared body of the sign-up team bottom sheets and a confirmation dialog for deleting.
 * Neither keeps state of its own. The layout takes text, validity and enabled flags from the
 * caller and sends every edit or click straight back through a callback, so it only changes when
 * the caller recomposes it with new values. The dialog never reads the MutableState<Boolean> it is
 * given and only writes false to it, so the caller opens it by setting the flag and must call the
 * dialog only while the flag is true.
 */
package planday.feature.login.view.signup.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import planday.feature.login.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

/**
 * Asks before deleting: Delete runs onConfirm, both buttons and dismissing close the dialog by
 * clearing dialogState.
 */
@Composable
internal fun DeleteConfirmationDialog(onConfirm: () -> Unit, dialogState: MutableState<Boolean>) {
    // Every way out of the dialog writes false to dialogState: confirming, cancelling and tapping
    // outside. Because this composable does not check the flag, the dialog disappears only if the
    // caller stops calling it once the flag is false. On confirm the flag is cleared before
    // onConfirm runs.
    AlertDialog(
        onDismissRequest = { dialogState.value = false },
        confirmButton = {
            TextButton(onClick = {
                dialogState.value = false
                onConfirm()
            }) { Text(text = stringResource(R.string.Delete)) }
        },
        dismissButton = {
            TextButton(onClick = { dialogState.value = false }) { Text(text = stringResource(R.string.Cancel)) }
        },
        title = { Text(text = stringResource(R.string.Delete)) },
    )
}

/**
 * The body shared by the team sheets: header icon, title and messages, the item's text field
 * (with its validation message), an optional second field and an optional action row, the
 * suggestions, then Cancel, Delete (when editing) and the add/save button. The remaining
 * parameters are the options the sheets pass as null or false; this layout has no use for them.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun SignUpBottomSheetCommonContentLayout(
    title: String,
    message: String,
    messageAdditional: String?,
    actionButtonAdditional: (@Composable () -> Unit)?,
    actionButtonAlternative: (@Composable () -> Unit)?,
    actionButtonPrimary: () -> Modifier,
    onCancelClicked: () -> Unit,
    itemModifier: Modifier?,
    itemLabel: String,
    itemIndex: Int = 0,
    itemText: String,
    onItemTextChanged: (String) -> Unit,
    itemStateValidator: (String) -> Boolean,
    itemValidationMessage: String,
    itemOptionalMessage: String,
    itemHint: String?,
    itemAdditionalTitle: String?,
    itemAdditionalValue: String?,
    onItemAdditionalChanged: ((String) -> Unit)?,
    itemAdditionalSecondTitle: String?,
    onItemAdditionalSecondClicked: (() -> Unit)?,
    bottomSectionModifier: Modifier?,
    topHeaderSectionModifier: (() -> Modifier)?,
    showDeleteButton: () -> Unit,
    onCreateClicked: () -> Unit,
    addButtonEnabled: Boolean,
    canDeleteOnly: Boolean,
    canCreate: Boolean,
    onMovePreviousPageClicked: (() -> Unit)?,
    shouldShowDeleteConfirmDialog: Boolean?,
    dismissDeleteConfirmDialog: (() -> Unit)?,
    message2: String?,
    checkboxChecked: Boolean,
    checkboxLabel: String?,
    onCheckboxClicked: ((Boolean) -> Unit)?,
    additionalSecondaryButtonLabel: String?,
    isFullHeight: Boolean,
    headerIcon: Painter,
    suggestionsUiModel: (@Composable () -> Unit)?,
) {
    // Spacing, colours and typography come from the theme's composition locals, so this layout
    // follows whatever theme wraps the sheet.
    val spacing = LocalSpacing.current
    val colors = LocalOrbitColor.current
    val typography = LocalOrbitTypography.current
    // With isFullHeight the column stretches to the sheet's full height; otherwise it wraps its
    // content. Either way it spans the full width with spacing.m padding. spacedBy puts spacing.m
    // between the children it draws, so optional rows that are skipped leave no extra gap.
    Column(
        modifier = (if (isFullHeight) Modifier.fillMaxHeight() else Modifier).fillMaxWidth().padding(spacing.m),
        verticalArrangement = Arrangement.spacedBy(spacing.m),
    ) {
        // The header icon has a null content description, so accessibility services skip it.
        Icon(painter = headerIcon, contentDescription = null)
        Text(text = title, style = typography.titleM, color = colors.textPrimary)
        Text(text = message, style = typography.bodyM, color = colors.textSecondary)
        // When messageAdditional is null no third line is drawn and no space is left for it.
        messageAdditional?.let { Text(text = it, style = typography.bodyS, color = colors.textSecondary) }
        // An empty field is not flagged until something was typed into it.
        val isItemInvalid = itemText.isNotEmpty() && !itemStateValidator(itemText)
        // For example, typed text that the validator rejects sets isError and shows
        // itemValidationMessage under the field, and accepted text shows nothing under it. The
        // placeholder appears only when itemHint is not null.
        OutlinedTextField(
            value = itemText,
            onValueChange = onItemTextChanged,
            label = { Text(text = itemLabel) },
            placeholder = itemHint?.let { hint -> { Text(text = hint) } },
            isError = isItemInvalid,
            supportingText = if (isItemInvalid) { { Text(text = itemValidationMessage) } } else null,
            modifier = Modifier.fillMaxWidth(),
        )
        // The second field appears only when both its title and its change callback are given. A
        // null itemAdditionalValue shows as an empty field, and itemOptionalMessage is always
        // shown under it.
        if (itemAdditionalTitle != null && onItemAdditionalChanged != null) {
            OutlinedTextField(
                value = itemAdditionalValue.orEmpty(),
                onValueChange = onItemAdditionalChanged,
                label = { Text(text = itemAdditionalTitle) },
                supportingText = { Text(text = itemOptionalMessage) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The extra action button likewise needs both its title and its click callback, or it is
        // left out.
        if (itemAdditionalSecondTitle != null && onItemAdditionalSecondClicked != null) {
            TextButton(onClick = onItemAdditionalSecondClicked) { Text(text = itemAdditionalSecondTitle) }
        }
        // The suggestions slot sits between the fields and the buttons and draws nothing when
        // null.
        suggestionsUiModel?.invoke()
        Row(horizontalArrangement = Arrangement.spacedBy(spacing.s)) {
            TextButton(onClick = onCancelClicked) { Text(text = stringResource(R.string.Cancel)) }
            // canDeleteOnly adds a Delete button that calls showDeleteButton and changes the main
            // button's label from Add to Save.
            if (canDeleteOnly) {
                TextButton(onClick = showDeleteButton) { Text(text = stringResource(R.string.Delete)) }
            }
            // Only addButtonEnabled decides whether the main button is enabled. isItemInvalid is
            // not checked here, so the caller has to keep the two in agreement.
            Button(onClick = onCreateClicked, enabled = addButtonEnabled) {
                Text(text = stringResource(if (canDeleteOnly) R.string.Save else R.string.Add))
            }
        }
    }
}
