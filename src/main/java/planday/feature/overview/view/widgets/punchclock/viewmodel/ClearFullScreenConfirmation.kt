/*
 * Waits five seconds, then clears the full-screen confirmation flag by replacing the whole view
 * state.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

import kotlinx.coroutines.delay

suspend fun PunchClockWidgetViewModel.hideFullScreenConfirmationDialog() {
    delay(5000L)
    viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
        showFullScreenConfirmationDialog = false
    )
}
