/*
 * Loads the event shown in the overview's events widget and turns it into view state. refresh
 * checks the network first, then calls the data use case inside viewModelScope. On success it
 * builds an EventsItemViewState with the date text, an attachment icon and RSVP details. When
 * offline or on failure it sets the error flags instead. Every outcome is reported on two channels
 * that are always set together: the WidgetLoadingState callback and the legacy LiveData.
 */
package planday.feature.overview.view.widgets.events.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.utils.PDStringBuilder
import kotlinx.coroutines.launch
import planday.domain.dashboard.model.EventFileExtensionEntity
import planday.domain.dashboard.model.EventRSVPStateEntity
import planday.domain.dashboard.model.WidgetLoadingState
import planday.domain.dashboard.usecase.GetEventWidgetDataUseCase
import planday.domain.general.usecases.GoToEventsDetailsUseCase
import planday.domain.general.usecases.GoToEventsUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.feature.overview.R
import planday.shared.shared.tracking.domain.entity.OverviewWidgetEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.ui.components.contentstructure.InfoTileType
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.extensions.extensions.toFormattedTime
import planday.util.logger.TLog

/**
 * The navigation and tracking use cases are public properties. The initial state shows nothing:
 * all flags are false and the item is the default EventsItemViewState.
 */
class EventWidgetViewModel(
    private val legacyOverviewLoadingState: MutableLiveData<Boolean>,
    private val overviewLoadingState: (WidgetLoadingState) -> Unit,
    private val getEventWidgetDataUseCase: GetEventWidgetDataUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    val trackActivityEventUseCase: TrackActivityEventUseCase,
    val goToEventsUseCase: GoToEventsUseCase,
    val goToEventsDetailsUseCase: GoToEventsDetailsUseCase
) : ViewModel(), HasViewState<EventsWidgetViewState> by HasViewStateImpl(
    EventsWidgetViewState(
        isLoading = false,
        isEmpty = false,
        isError = false,
        eventItem = EventsItemViewState(),
        eventCount = 0,
        isRefreshing = false,
        hasNoEvents = false
    )
) {

    /**
     * On this first call hasNoEvents is still false and userRefresh is true, so the LOADING
     * callbacks below are not fired. Only the view state switches to loading.
     */
    init {
        refresh(userRefresh = true)
    }

    /**
     * userRefresh is true when the user asks for the refresh and false for a background refresh.
     * Each call starts a new fetch, even if an earlier one is still running.
     */
    fun refresh(
        userRefresh: Boolean
    ) {

        // hasNoEvents is set true below and set back to false on every completion path, so it is
        // true only while a fetch is running. This block therefore reports LOADING on background
        // refreshes, and on user refreshes that overlap a running fetch.
        if (viewState.state.value.hasNoEvents || !userRefresh) {
            overviewLoadingState(WidgetLoadingState.LOADING)
            legacyOverviewLoadingState.value = true
        }

        // These checks must run before the update below, because a user refresh clears isEmpty and
        // isError.
        if (viewState.state.value.isEmpty && userRefresh) {
            trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.EventsWidget(action = "EmptyRefreshTapped"))
        }

        if (viewState.state.value.isError && userRefresh) {
            trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.EventsWidget(action = "ErrorRefreshTapped"))
        }

        // A background refresh keeps the previous empty or error flags, so that content stays on
        // screen while the fetch runs. A user refresh clears both flags and shows loading.
        viewState.update {
            it.copy(
                isLoading = userRefresh || viewState.state.value.hasNoEvents,
                isEmpty = if (userRefresh) false else viewState.state.value.isEmpty,
                isError = if (userRefresh) false else viewState.state.value.isError,
                hasNoEvents = true
            )
        }

        // The launched work is cancelled along with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch {
            // When offline, the data use case is never called and the widget goes straight to the
            // error state.
            if (!isNetworkAvailableUseCase.execute()) {
                overviewLoadingState(WidgetLoadingState.FINISHED_FAILURE)
                legacyOverviewLoadingState.value = false

                viewState.update {
                    it.copy(
                        isLoading = false,
                        isError = true,
                        isRefreshing = false,
                        hasNoEvents = false
                    )
                }
                // The return exits the coroutine, so nothing below it runs when offline.
                return@launch
            }
            // A thrown error from the use case is logged and handled like the offline case.
            runCatching {
                getEventWidgetDataUseCase.execute()
            }.getOrElse { error ->
                TLog.logThrowable(error)

                overviewLoadingState(WidgetLoadingState.FINISHED_FAILURE)
                legacyOverviewLoadingState.value = false

                viewState.update {
                    it.copy(
                        isLoading = false,
                        isError = true,
                        isRefreshing = false,
                        hasNoEvents = false
                    )
                }

                // getOrElse's lambda always leaves the coroutine, so the also block runs only with
                // a successful result.
                return@launch
            }.also {
                // A null event means there is nothing to show: the widget becomes empty and uses
                // the default item.
                val events = it.event
                val eventsItemViewState = if (events != null) {
                    val attachments = events.attachments

                    val startDate = events.startDate
                    val endDate = events.endDate
                    val startTime = events.startTime
                    val endTime = events.endTime

                    // Without a start date, the day-of-month and weekday columns are empty
                    // strings.
                    val startDateEvent = startDate?.formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_DAY) ?: ""
                    val dayOfWeek =
                        startDate?.formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_DAYOFWEEK) ?: ""
                    val headline = events.headline

                    // An empty body becomes null, so the view handles missing and blank text the
                    // same way.
                    val body = events.body?.ifEmpty { null }
                    val dateTimeString = PDStringBuilder()

                    //Check if event has the single duration time
                    val isDurationTime = startTime == null && endTime == null &&
                            (endDate == null || endDate == startDate) && startDate != null

                    // Example traces, with D for dates and T for times. Start D1 only gives "D1 •
                    // " plus the duration text. D1 T1 to D2 T2 gives "D1 • T1 – D2 • T2". D1 T1 to
                    // the same day T2 gives "D1 • T1 – T2". D1 to D2 with no times gives "D1 –
                    // D2".
                    if (startDate != null) {
                        dateTimeString.addString(startDate.formatWithSkeleton(DateSkeletonPattern.DATE_GENERIC_OMITYEAR))
                        // The bullet is added only when something follows the start date: either
                        // the duration text or a start time.
                        if (isDurationTime || startTime != null) {
                            dateTimeString.addString(" • ")
                        }
                    }

                    if (isDurationTime) {
                        // single day event
                        dateTimeString.addQuantity(R.string.Overview_widget_eventDuration, false)
                    } else {
                        if (startTime != null) {
                            dateTimeString.addString(startTime.toFormattedTime())
                        }

                        // && binds tighter than ||. The dash is added when there is a start date
                        // and either a different end date or an end time, so an event with no
                        // start date never begins with a dash.
                        if (startDate != null && (endDate != null && startDate != endDate || endTime != null)) {
                            dateTimeString.addString(" – ")
                        }
                        // An end date equal to the start date is skipped, which keeps same-day
                        // events to a single date.
                        if (endDate != null && startDate != endDate) {
                            val endDateString = endDate.formatWithSkeleton(DateSkeletonPattern.DATE_GENERIC_OMITYEAR)

                            // only need to format the "until" string if we have no start date
                            if (startDate == null)
                                // With no start date, the end date is shown through the "until"
                                // format string instead of after a dash.
                                dateTimeString.addFormatted(R.string.EventsWidget_UntilDate, endDateString)
                            else
                                dateTimeString.addString(endDateString)

                            // The bullet separates the end date from the end time, in the same way
                            // as on the start side.
                            if (endTime != null) {
                                dateTimeString.addString(" • ")
                            }
                        }

                        if (endTime != null) {
                            dateTimeString.addString(endTime.toFormattedTime())
                        }
                    }

                    // The icon depends only on the first attachment's extension, and the plural
                    // variant is used when there is more than one attachment. With no attachments
                    // the icon matches the default, and hasAttachment tells the view whether to
                    // show it.
                    val attachmentType = if (attachments.isEmpty())
                        AttachmentType(attachmentIcon = R.drawable.general_single)
                    else {
                        val multiple = attachments.size > 1
                        // This when is an expression over the enum with no else branch, so adding
                        // a value to EventFileExtensionEntity requires a branch here.
                        when (attachments[0].fileExtension) {
                            EventFileExtensionEntity.PNG -> AttachmentType(
                                attachmentIcon = if (multiple) R.drawable.png_multiple else R.drawable.png_single
                            )

                            EventFileExtensionEntity.JPG -> AttachmentType(
                                attachmentIcon = if (multiple) R.drawable.jpg_multiple else R.drawable.jpg_single
                            )

                            EventFileExtensionEntity.PDF -> AttachmentType(
                                attachmentIcon = if (multiple) R.drawable.pdf_multiple else R.drawable.pdf_single
                            )

                            EventFileExtensionEntity.ZIP -> AttachmentType(
                                attachmentIcon = if (multiple) R.drawable.zip_multiple else R.drawable.zip_single
                            )

                            EventFileExtensionEntity.OTHER -> AttachmentType(
                                attachmentIcon = if (multiple) R.drawable.general_multiple else R.drawable.general_single
                            )

                            EventFileExtensionEntity.UNKNOWN -> AttachmentType(
                                attachmentIcon = if (multiple) R.drawable.general_multiple else R.drawable.general_single
                            )
                        }
                    }

                    val hasAttachments = attachments.isNotEmpty()
                    // A null RSVP state means the event has no RSVP, and hasRSVP becomes false.
                    // UNKNOWN still counts as having an RSVP but uses the default RSVPInfo.
                    val eventRsvpStateEntity = events.toRsvpStateEntity()
                    val rsvpInfo = when (eventRsvpStateEntity) {
                        null -> RSVPInfo()
                        // PENDING keeps the default title, icon and tile type and only records the
                        // state.
                        EventRSVPStateEntity.PENDING -> RSVPInfo(
                            rsvpStateEntity = eventRsvpStateEntity
                        )

                        EventRSVPStateEntity.DECLINED -> RSVPInfo(
                            rsvpTitle = R.string.GenericTermDeclinedState,
                            rsvpIcon = R.drawable.ic_delete_grey,
                            infoTileType = InfoTileType.WARNING,
                            rsvpStateEntity = eventRsvpStateEntity
                        )

                        EventRSVPStateEntity.ATTENDING -> RSVPInfo(
                            rsvpTitle = R.string.Subscribed,
                            rsvpIcon = R.drawable.ic_check_circle_small,
                            infoTileType = InfoTileType.SUCCESS,
                            rsvpStateEntity = eventRsvpStateEntity
                        )

                        EventRSVPStateEntity.ATTENDANCE_LIMIT_REACHED -> RSVPInfo(
                            rsvpTitle = R.string.Attendance_required_limitReached,
                            rsvpIcon = R.drawable.exclamation_mark_circle,
                            infoTileType = InfoTileType.ATTENTION,
                            rsvpStateEntity = eventRsvpStateEntity
                        )
                        EventRSVPStateEntity.UNKNOWN -> RSVPInfo()
                    }

                    EventsItemViewState(
                        id = events.id,
                        hasStartDate = startDate != null,
                        dayOfMonth = startDateEvent,
                        dayOfWeek = dayOfWeek,
                        headline = headline,
                        body = body,
                        dateTimeString = dateTimeString,
                        attachmentType = attachmentType,
                        hasAttachment = hasAttachments,
                        isToday = events.isToday,
                        hasRSVP = eventRsvpStateEntity != null,
                        rsvpInfo = rsvpInfo
                    )
                } else {
                    EventsItemViewState()
                }

                // isEmpty follows whether an event came back, not totalCount. A null totalCount
                // counts as 0, which also makes isRefreshing false.
                viewState.update { state ->
                    state.copy(
                        isLoading = false,
                        isEmpty = events == null,
                        isError = false,
                        eventItem = eventsItemViewState,
                        eventCount = it.totalCount ?: 0,
                        isRefreshing = (it.totalCount ?: 0) != 0,
                        hasNoEvents = false
                    )
                }
                // The success callbacks fire only after the view state holds the new item.
                overviewLoadingState(WidgetLoadingState.FINISHED_SUCCESS)
                legacyOverviewLoadingState.value = false
            }
        }
    }
}
