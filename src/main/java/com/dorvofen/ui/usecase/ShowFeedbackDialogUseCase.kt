/*
 * Contract for opening the feedback dialog with a positive-or-not flag, a trigger and navigation
 * paths.
 */
package com.dorvofen.ui.usecase

import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.tracking.domain.entity.NavigationPath

interface ShowFeedbackDialogUseCase {
    fun showFeedbackDialog(isPositive: Boolean, trigger: FeedbackTrigger, navigationPath: List<NavigationPath>)
}
