/*
 * Shows FeedbackInputDialog as a rating prompt through the Navigator's Compose dialog support.
 */
package com.dorvofen.ui.usecase

import com.dorvofen.ui.navigation.ComposeDialogConfig
import com.dorvofen.ui.navigation.Navigator
import com.dorvofen.ui.utils.feedback.FeedbackInputDialog
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.tracking.domain.entity.NavigationPath

class PromptRatingDialogUseCaseImpl(private val navigator: Navigator) : PromptRatingDialogUseCase {
    override fun showRatingDialog(promptTrigger: FeedbackTrigger, navigationPath: List<NavigationPath>) {
        // The dialog content always passes true in the first FeedbackInputDialog slot, the same
        // slot that ShowFeedbackDialogUseCaseImpl fills from isPositive. It forwards the
        // navigator-supplied onDismiss unchanged, and the second lambda argument is ignored.
        navigator.showDialog(
            ComposeDialogConfig<Unit>(
                content = { onDismiss, _ ->
                    FeedbackInputDialog(true, promptTrigger, navigationPath, onDismiss)
                },
            ),
        )
    }
}
