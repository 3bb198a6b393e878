/*
 * Contract for showing a rating prompt, given a FeedbackTrigger and a list of navigation paths.
 */
package com.dorvofen.ui.usecase

import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.tracking.domain.entity.NavigationPath

interface PromptRatingDialogUseCase {
    fun showRatingDialog(promptTrigger: FeedbackTrigger, navigationPath: List<NavigationPath>)
}
