/*
 * Draws a top app bar inside a Surface with a 4dp shadow. It uses TopBarActions when an actions
 * slot is given and the plain TopAppBar otherwise. The title may be null and is passed unchanged
 * to either one.
 */
package com.dorvofen.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PDTopAppBar(
    modifier: Modifier = Modifier,
    title: String?,
    onBackPressed: () -> Unit,
    showNavigation: Boolean = true,
    actions: @Composable (RowScope.() -> Unit)? = null

) {
    Surface(
        modifier = modifier,
        shadowElevation = 4.dp
    ) {
        // Only a null actions value selects the plain bar. An empty lambda still goes through
        // TopBarActions.
        if (actions != null) {
            TopBarActions(
                title = title,
                onBackPressed = onBackPressed,
                showNavigation = showNavigation,
                actions = actions
            )
        } else {
            TopAppBar(
                showNavigation = showNavigation,
                title = title,
                onBackPressed = onBackPressed
            )
        }
    }
}
