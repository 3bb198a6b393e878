/*
 * Handles pull-to-refresh: it records the gesture, then, unless a load is already running or the
 * device is offline, fetches feature flags, reloads the overview, fetches access control and
 * refreshes the widgets.
 */
package planday.feature.overview.view

import planday.feature.overview.viewmodel.OverviewViewModel
import planday.shared.shared.tracking.domain.entity.OverviewEvents

internal fun OverviewViewModel.onPullToRefresh() {
    // Tracked before the guards, so a pull that is ignored because of loading or lost connectivity
    // is still counted.
    trackActivityEventUseCase.trackEvent(OverviewEvents.OverviewPullToRefreshInitiated)
    val holder = viewStateHolder
    val state = holder.state
    if (state.value.loading.isOverviewCallRefreshing || state.value.loading.isFullscreenLoading) {
        return
    }
    val isFirstLoad = state.value.isFirstLoad
    // Sets the same offline flags as onResume: a full-screen error on first load, otherwise the
    // error banner.
    if (!isNetworkAvailableUseCase.execute()) {
        holder.mutableState.value = state.value.copy(
            isFullScreenInternetError = isFirstLoad,
            showErrorBanner = !isFirstLoad,
        )
        return
    }
    fetchFeatureFlags()
    // loadOverview is the step that onResume and setResult leave out.
    loadOverview()
    fetchAccessControl()
    state.value.refreshWidgets()
}
