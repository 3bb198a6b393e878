package com.dorvofen.ui.usecase

import com.dorvofen.ui.navigation.ComposeDialogConfig
import com.dorvofen.ui.navigation.Navigator
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger

class PromptRatingDialogUseCaseImpl(private val navigator: Navigator) : PromptRatingDialogUseCase {
    /**
     * Always passes showRatingDialog = true. ShowFeedbackDialogUseCase lets the caller choose that
     * flag.
     */
    override fun showRatingDialog(trigger: FeedbackTrigger, navigationPath: List<NavigationScreen>) {
        navigator.showDialog(
            ComposeDialogConfig(
                content = {
                    FeedbackDialogContent(showRatingDialog = true, trigger, navigationPath)
                },
            ),
        )
    }
}
