package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.intercom.android.sdk.m5.conversation.utils.KeyboardState

/**
 * Counter-scrolls by the accumulated [keyboardScrollOffset] on keyboard dismiss,
 * undoing any keyboard-open scroll compensation.
 *
 * Guards: skipped when anchor is active, not yet dismissed,
 * no compensation to undo, or already at bottom.
 */
internal suspend fun KeyboardDismissScrollEffect(
    hasActiveAnchorSpacer: Boolean,
    lazyListState: LazyListState,
    keyboardAsState: State<KeyboardState>,
    keyboardScrollOffset: MutableFloatState,
    isAtBottom: MutableState<Boolean>,
) {
    if (keyboardAsState.value.isDismissed && keyboardScrollOffset.floatValue > 0f) {
        // The offset is captured and cleared before either early exit, so the next keyboard open
        // can compensate again.
        val compensationToUndo = keyboardScrollOffset.floatValue
        keyboardScrollOffset.floatValue = 0f
        // With an anchor active, the compensation is dropped without counter-scrolling.
        if (hasActiveAnchorSpacer) {
            return
        }
        // When already at bottom, the offset is only cleared; no scroll is made.
        if (!isAtBottom.value) {
            lazyListState.scrollBy(-compensationToUndo)
        }
    }
}
