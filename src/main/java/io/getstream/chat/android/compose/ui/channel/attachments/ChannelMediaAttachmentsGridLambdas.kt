/*
 * Defines composable lambdas for box and grid item scopes. Each one reads ChatTheme.d() when it
 * runs, so it must be invoked inside a composition. The final lambda draws nothing.
 */
package io.getstream.chat.android.compose.ui.channel.attachments

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/**
 * Modifier.align is the BoxScope member here, so this only works with the box receiver in scope.
 */
internal val BoxLabelLambda: @Composable (BoxScope.(String) -> Unit) =
    { label -> ChatTheme.d().e1(this, Modifier.align(Alignment.b), label) }

internal val BoxMediaThemeLambda: @Composable (BoxScope.() -> Unit) =
    { ChatTheme.d().a0() }

internal val BoxMediaDividerLambda: @Composable (BoxScope.() -> Unit) =
    { ChatTheme.d().M(this) }

internal val BoxMediaActionLambda: @Composable (BoxScope.() -> Unit) =
    { ChatTheme.d().j(this) }

internal val GridItemThemeLambda: @Composable LazyGridItemScope.() -> Unit =
    { ChatTheme.d().m0(this) }

internal val GridItemEmptyLambda: @Composable () -> Unit = {}
