/*
 * Holds one swipe direction's icon, tint, background and dismiss callback; stayDismissed decides
 * whether SwipeDismissItem accepts that swipe or lets it return.
 */
package com.dorvofen.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class SwipeActionsConfig(
    val icon: ImageVector = Icons.Filled.Menu,
    val iconTint: Color = Color.Unspecified,
    val background: Color = Color.Unspecified,
    val stayDismissed: Boolean = false,
    val onDismiss: () -> Unit = {},
)
