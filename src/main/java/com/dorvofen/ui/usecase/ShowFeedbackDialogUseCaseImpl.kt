package com.dorvofen.ui.usecase

import com.dorvofen.ui.navigation.ComposeDialogConfig
import com.dorvofen.ui.navigation.Navigator
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger

class ShowFeedbackDialogUseCaseImpl(private val navigator: Navigator) : ShowFeedbackDialogUseCase {
    /**
     * Same dialog as the rating prompt, but the first flag comes from the caller instead of being
     * fixed to true.
     */
    override fun showFeedbackDialog(showFeedbackDialog: Boolean, trigger: FeedbackTrigger, navigationPath: List<NavigationScreen>) {
        navigator.showDialog(
            ComposeDialogConfig(
                content = {
                    FeedbackDialogContent(showFeedbackDialog, trigger, navigationPath)
                },
            ),
        )
    }
}
