/*
 * Dialog state the host renders: None shows nothing, while Showing carries the composable content
 * and a dismiss-request action.
 */
package com.dorvofen.ui.navigation

import androidx.compose.runtime.Composable
import unnamed.NavigatorDismissAction

sealed class ComposeDialogState {
    data object None : ComposeDialogState()
    class Showing(
        val onDismissRequest: NavigatorDismissAction,
        val content: @Composable () -> Unit,
    ) : ComposeDialogState()
}
