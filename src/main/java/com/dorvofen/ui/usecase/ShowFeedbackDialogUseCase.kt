package com.dorvofen.ui.usecase

import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger

/**
 * Shows the feedback dialog, with its first flag chosen by the caller.
 */
interface ShowFeedbackDialogUseCase {
    fun showFeedbackDialog(showFeedbackDialog: Boolean, promptTrigger: FeedbackTrigger, navigationPath: List<NavigationScreen>)
}
