/*
 * Puts SelectDateRangeContent inside OrbitTheme and passes null for both visibility flags. The
 * enabled parameter maps to extendDateSelectionEnabled, which is false unless the caller sets it.
 */
package com.dorvofen.ui.compose

import androidx.compose.runtime.Composable

import planday.ui.components.theming.OrbitTheme

@Composable
fun SelectDateRangeView(
    onNavigateBackClicked: () -> Unit,
    onDateRangeSelected: (from: Long?, to: Long?) -> Unit,
    enabled: Boolean = false
) {
    OrbitTheme {
        SelectDateRangeContent(
            headerVisible = null,
            extendDateSelectionVisible = null,
            extendDateSelectionEnabled = enabled,
            onNavigateBackClicked = onNavigateBackClicked,
            onDateRangeSelected = onDateRangeSelected
        )
    }
}
