/*
 * Wraps the Material 3 pull-to-refresh box so its indicator sits at the top center and uses the
 * theme's surface colour behind a primary-coloured spinner. The same PullToRefreshState is given
 * to both the box and the indicator, so the indicator follows the box's drag progress. The caller
 * owns isRefreshing: the spinner stays visible until the caller sets it back to false.
 */
package com.dorvofen.ui.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults.Indicator
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import planday.ui.components.theming.LocalOrbitColor

/**
 * The opt-in is needed because the pull-to-refresh box, its state and its indicator are
 * experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PDPullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: PullToRefreshState = rememberPullToRefreshState(),
    content: @Composable BoxScope.() -> Unit
) {
    // The indicator reads isRefreshing directly as well as through the box, so both switch
    // together on each recomposition.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { onRefresh() },
        modifier = modifier,
        state = state,
        indicator = {
            Indicator(
                modifier = Modifier.align(Alignment.TopCenter),
                isRefreshing = isRefreshing,
                containerColor = LocalOrbitColor.current.surface,
                color = LocalOrbitColor.current.primary,
                state = state
            )
        },
        content = content
    )
}
