/*
 * Draws a 44dp indeterminate spinner in the primary colour, the loading counterpart to
 * PaginationFooterErrorState.
 */
package com.dorvofen.ui.compose

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing

@Composable
fun PaginationFooterLoadingState() {
    // Padding is applied before size, so the spinner itself is 44dp and the space it takes is 44dp
    // plus spacing s on each side.
    CircularProgressIndicator(
        modifier = Modifier
            .padding(LocalSpacing.current.s)
            .size(44.dp), color = LocalOrbitColor.current.primary
    )
}
