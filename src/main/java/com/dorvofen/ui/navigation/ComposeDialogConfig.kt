package com.dorvofen.ui.navigation

import androidx.compose.runtime.Composable

/**
 * R is the type of value passed to onResult.
 */
data class ComposeDialogConfig<R>(
    val dismissOnBackPress: Boolean = false,
    val dismissOnClickOutside: Boolean = false,
    val onDismiss: (() -> Unit)? = null,
    val onResult: ((R) -> Unit)? = null,
    val content: @Composable () -> Unit,
)
