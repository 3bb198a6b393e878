/*
 * Connects the events widget to its view model. It gets the model from Koin with the overview
 * loading state and a new LiveData, stores a refresh action on the input, and collects the view
 * state. It also builds click handlers that first record a tracking event and then navigate, and
 * passes everything to EventWidgetContent.
 */
package planday.feature.overview.view.widgets.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import androidx.lifecycle.MutableLiveData
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import planday.domain.dashboard.model.EventRSVPStateEntity
import planday.feature.overview.view.widgets.events.viewmodel.EventWidgetViewModel
import planday.feature.overview.viewmodel.EventWidgetRefreshListener
import planday.feature.overview.viewmodel.OverviewWidgetInput
import planday.shared.shared.tracking.domain.entity.OverviewWidgetEvents

@Composable
internal fun OverviewEventsWidget(
    input: OverviewWidgetInput.OverviewEventsInput,
    model: EventWidgetViewModel = koinViewModel {
        parametersOf(input.overviewLoadingState, MutableLiveData<Boolean>())
    }
) {
    val refreshAction = { model.refresh(userRefresh = true) }
    // Runs again on each composition, so the input keeps a listener that starts a user refresh on
    // this model.
    input.refreshListener = EventWidgetRefreshListener(refreshAction)

    val viewState by model.viewState.collectAsState()
    val seeAllClicked = {
        model.trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.EventsWidget("SeeAllTapped"))
        model.goToEventsUseCase.execute()
    }
    // Maps the RSVP state to a tracking name, so PENDING gives "RSVPRequiredTapped", while null or
    // any unlisted state gives "EventTapped". It then opens the details for eventId.
    val eventClicked = { eventId: Long, rsvpState: EventRSVPStateEntity? ->
        val eventName = when (rsvpState) {
            EventRSVPStateEntity.PENDING -> "RSVPRequiredTapped"
            EventRSVPStateEntity.DECLINED -> "RSVPDeclinedTapped"
            EventRSVPStateEntity.ATTENDING -> "RSVPAcceptedTapped"
            EventRSVPStateEntity.ATTENDANCE_LIMIT_REACHED -> "AttendanceLimitReachedTapped"
            else -> "EventTapped"
        }
        model.trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.EventsWidget(eventName))
        model.goToEventsDetailsUseCase.openEventsDetails(eventId)
    }
    // Tracks a different name from seeAllClicked but navigates to the same events screen.
    val moreClicked = {
        model.trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.EventsWidget("XMoreTapped"))
        model.goToEventsUseCase.execute()
    }
    val onRefreshData = { model.refresh(userRefresh = true) }

    EventWidgetContent(
        viewState = viewState,
        seeAllClicked = seeAllClicked,
        eventClicked = eventClicked,
        moreClicked = moreClicked,
        onRefreshData = onRefreshData
    )
}
