package com.dorvofen.ui.navigation

import androidx.compose.runtime.Composable

/**
 * R is the type of value passed to onResult. The content gets the dismiss action and the result
 * action of its dialog.
 */
data class ComposeDialogConfig<R>(
    val dismissOnBackPress: Boolean = false,
    val dismissOnClickOutside: Boolean = false,
    val onDismiss: (() -> Unit)? = null,
    val onResult: ((R) -> Unit)? = null,
    val content: @Composable (onDismiss: () -> Unit, onResult: (R) -> Unit) -> Unit,
)
