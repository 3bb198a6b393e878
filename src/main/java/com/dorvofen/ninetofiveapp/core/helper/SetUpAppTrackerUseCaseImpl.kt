/*
 * Hands whatever BasicInfo.getInstance() returns at call time to the injected AppTracker's
 * setUserInfo. Nothing is cached, so each execute call reads the singleton afresh.
 */
package com.dorvofen.ninetofiveapp.core.helper

import com.dorvofen.ninetofiveapp.analytics.trackers.AppTracker
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import planday.domain.accounts.usecases.SetUpAppTrackerUseCase

/**
 * Seeds identity from the legacy [BasicInfo] singleton into [AppTracker].
 */
class SetUpAppTrackerUseCaseImpl(
    private val appTracker: AppTracker
) : SetUpAppTrackerUseCase {
    override fun execute() {
        appTracker.setUserInfo(BasicInfo.getInstance())
    }
}
