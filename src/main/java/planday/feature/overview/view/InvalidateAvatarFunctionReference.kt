/*
 * Clears the invalidateAvatar flag in the overview view state and leaves every other field as it
 * was.
 */
package planday.feature.overview.view

import planday.feature.overview.viewmodel.OverviewViewModel

internal fun OverviewViewModel.invalidateAvatar() {
    val holder = viewStateHolder
    holder.mutableState.value = holder.state.value.copy(invalidateAvatar = false)
}
