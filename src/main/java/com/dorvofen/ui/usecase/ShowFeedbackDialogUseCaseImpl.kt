/*
 * Opens FeedbackInputDialog through Navigator.showDialog, passing the caller's positive flag,
 * trigger and navigation paths straight through.
 */
package com.dorvofen.ui.usecase

import com.dorvofen.ui.navigation.ComposeDialogConfig
import com.dorvofen.ui.navigation.Navigator
import com.dorvofen.ui.utils.feedback.FeedbackInputDialog
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.tracking.domain.entity.NavigationPath

class ShowFeedbackDialogUseCaseImpl(private val navigator: Navigator) : ShowFeedbackDialogUseCase {
    override fun showFeedbackDialog(isPositive: Boolean, trigger: FeedbackTrigger, navigationPath: List<NavigationPath>) {
        // The config is typed Unit. The navigator supplies onDismiss, which goes to the dialog
        // unchanged, and the second lambda argument is ignored.
        navigator.showDialog(
            ComposeDialogConfig<Unit>(
                content = { onDismiss, _ ->
                    FeedbackInputDialog(isPositive, trigger, navigationPath, onDismiss)
                },
            ),
        )
    }
}
