/*
 * Draws the events widget as a themed card around the shared overview scaffold, which gets the
 * error, refreshing and empty flags, the refresh callback and a content slot. The slot shows a
 * loading placeholder while loading; otherwise it shows the event list with its click callbacks.
 */
package planday.feature.overview.view.widgets.events

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import planday.domain.dashboard.model.EventRSVPStateEntity
import planday.feature.overview.R
import planday.feature.overview.view.widgets.events.viewmodel.EventsWidgetViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes

/**
 * Holds no state of its own: all data comes from viewState, and each user action goes back out
 * through one of the four callbacks.
 */
@Composable
internal fun EventWidgetContent(
    viewState: EventsWidgetViewState,
    seeAllClicked: () -> Unit,
    eventClicked: (Long, EventRSVPStateEntity?) -> Unit,
    moreClicked: () -> Unit,
    onRefreshData: () -> Unit,

    ) {
    Card(
        shape = LocalShapes.current.cornerRadiusM,
        colors = CardDefaults.cardColors(
            containerColor = LocalOrbitColor.current.background
        ),
    ) {
        OverviewWidgetScaffold(
            title = stringResource(R.string.overview_widgets_events_title),
            widgetContent = {
                when (viewState.isLoading) {
                    true -> {
                        PldWidgetLoadingState()
                    }

                    // The list gets only the navigation callbacks; refresh goes only to the
                    // scaffold.
                    false -> {
                        EventWidgetViewContent(
                            viewState = viewState,
                            eventClicked = eventClicked,
                            seeAllClicked = seeAllClicked,
                            moreClicked = moreClicked
                        )
                    }
                }
            },
            isError = viewState.isError,
            isRefreshing = viewState.isRefreshing,
            onRefreshData = onRefreshData,
            isEmpty = viewState.isEmpty,
            testTag = EventsWidgetTestTags.EVENT_WIDGET_SCAFFOLD
        )
    }
}
