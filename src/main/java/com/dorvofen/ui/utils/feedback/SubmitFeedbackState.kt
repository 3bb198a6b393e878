/*
 * The dialog's states: Idle, with a flag for loading, or Success.
 */
package com.dorvofen.ui.utils.feedback

import androidx.compose.runtime.Stable

@Stable
internal sealed interface SubmitFeedbackState {
    data class Idle(val isLoading: Boolean) : SubmitFeedbackState
    data object Success : SubmitFeedbackState
}
