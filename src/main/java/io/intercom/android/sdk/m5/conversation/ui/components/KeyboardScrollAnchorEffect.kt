package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import io.intercom.android.sdk.m5.conversation.utils.KeyboardState
import java.util.concurrent.CancellationException

/**
 * When the keyboard is open with no anchor spacer active,
 * scrolls by (keyboardHeight - badgeOffset), clamped at 0.
 *
 * Guards: skipped when anchor is active, keyboard hidden/animating, or scroll already applied.
 * On cancellation, resets [keyboardScrollOffset] to 0.
 */
internal suspend fun KeyboardScrollAnchorEffect(
    hasActiveAnchorSpacer: Boolean,
    intercomBadgeOffset: Float,
    lazyListState: LazyListState,
    keyboardAsState: State<KeyboardState>,
    keyboardScrollOffset: MutableFloatState,
) {
    // Each guard returns before the offset is written, so a skipped run leaves no compensation for
    // the dismiss effect to undo.
    if (hasActiveAnchorSpacer) return
    if (!keyboardAsState.value.isVisible || keyboardAsState.value.isAnimating) return
    // A nonzero offset means the scroll was already applied; rerunning while the keyboard stays
    // open would scroll twice.
    if (keyboardScrollOffset.floatValue != 0f) return
    // Example: height 300, badge offset 40 gives 260; badge offset 350 gives 0.
    val scrollDelta = (keyboardAsState.value.keyboardHeight - intercomBadgeOffset).let { if (it < 0f) 0f else it }
    // Stored before scrolling so a concurrent rerun hits the guard above.
    keyboardScrollOffset.floatValue = scrollDelta
    try {
        lazyListState.scrollBy(keyboardScrollOffset.floatValue)
    } catch (e: CancellationException) {
        // Reset so a later run can retry; rethrow keeps cancellation propagating.
        keyboardScrollOffset.floatValue = 0f
        throw e
    }
}
