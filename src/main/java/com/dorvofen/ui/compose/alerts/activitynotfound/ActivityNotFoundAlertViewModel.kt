/*
 * Exposes one action that forwards to the injected use case to open the Play Store.
 */
package com.dorvofen.ui.compose.alerts.activitynotfound

import androidx.lifecycle.ViewModel
import planday.domain.general.usecases.GoToPlayStoreUseCase

class ActivityNotFoundAlertViewModel(
    private val goToPlayStoreUseCase: GoToPlayStoreUseCase,
) : ViewModel() {
    fun showGooglePlay() = goToPlayStoreUseCase.execute()
}
