package planday.feature.overview.view

import planday.feature.overview.viewmodel.OverviewViewModel

/**
 * Opens the profile through the goToProfileActivity use case and does not change the view state.
 */
internal fun OverviewViewModel.openUserProfile() {
    goToProfileActivity.execute()
}
