/*
 * Holds a dialog button's label and the action run on click.
 */
package com.dorvofen.ui.compose

public data class PDAlertDialogButton(val text: String, val onClicked: () -> Unit)
