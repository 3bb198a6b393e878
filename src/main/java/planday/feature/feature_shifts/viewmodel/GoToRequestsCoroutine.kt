/*
 * Tracks the swap-requests navigation, then opens personal requests with the same path and marks
 * the details as loaded.
 */
package planday.feature.feature_shifts.viewmodel

import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.ShiftDetailsViewEvents

internal suspend fun ShiftDetailsViewModel.goToRequestsCoroutine() {
    // ShiftDetails is put first, so both the tracked path and the navigated path begin at this
    // screen.
    val events =
        listOf(NavigationPath.ShiftDetails) + navigationPath

    trackActivityEventUseCase.trackEvent(ShiftDetailsViewEvents.OpenSwapRequests(ArrayList(events)))
    goToPersonalRequestsUseCase.openPersonalApproval(events.toTypedArray())
    isDetailsLoaded = true
}
