/*
 * Holds top-level composable lambdas that take list item or box scopes as receivers. When invoked,
 * each one looks up ChatTheme.d() and passes the call to one of its members. Each value is created
 * once and shared by every caller.
 */
package io.getstream.chat.android.compose.ui.channel.attachments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import io.getstream.chat.android.compose.ui.theme.ChatTheme

internal val ItemLabelLambda: @Composable (LazyItemScope.(String) -> Unit) =
    { label -> ChatTheme.d().t0(this, label) }

internal val BoxThemeLambda: @Composable (BoxScope.() -> Unit) =
    { ChatTheme.d().k0() }

internal val BoxThemeActionLambda: @Composable (BoxScope.() -> Unit) =
    { ChatTheme.d().J0(this) }

internal val BoxThemeDividerLambda: @Composable (BoxScope.() -> Unit) =
    { ChatTheme.d().U(this) }

/**
 * The Int argument is not forwarded; only the item scope reaches e0.
 */
internal val LazyItemThemeLambda: @Composable (LazyItemScope.(Int) -> Unit) =
    { ChatTheme.d().e0(this) }

internal val LazyItemEmptyLambda: @Composable (LazyItemScope.() -> Unit) =
    { ChatTheme.d().B0(this) }
