/*
 * Loads news events for a list screen, turns each into display data for its date text and
 * attend/decline buttons, and lets the user open details or change a subscription. loadEvents runs
 * at construction, and its result goes through showEvents, which stores the raw events and posts
 * the mapped list to dataLiveData. Clicks look up events by id in that stored list. Subscribe and
 * unsubscribe call use cases in a coroutine, then patch the matching stored event and rebuild the
 * whole list; failures post a one-time error instead.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.overview

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.biz.enums.TimeFormat
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.EventService
import com.dorvofen.ninetofiveapp.models.model.Event
import com.dorvofen.ninetofiveapp.ui.fragments.data.EventViewData
import com.dorvofen.ui.base.BaseViewModel
import com.dorvofen.ui.utils.CalendarUtils
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDDrawable
import com.dorvofen.ui.utils.PDString
import io.reactivex.Observable
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import planday.domain.mobilenews.usecases.SubscribeEventUseCase
import planday.domain.mobilenews.usecases.UnsubscribeEventUseCase

class EventsViewModel(
    private val eventService: EventService,
    private val basicInfoProvider: BasicInfoProvider,
    private val subscribeEventUseCase: SubscribeEventUseCase,
    private val unSubscribeEventUseCase: UnsubscribeEventUseCase,
) : BaseViewModel<List<EventViewData>>() {

    /**
     * showEvents replaces this list wholesale, while updateSubscription changes its items in place
     * and renders again from it.
     */
    var events = arrayListOf<Event>()
    /**
     * LiveEvent passes each posted value on once, so a navigation is not repeated for a returning
     * observer.
     */
    val navigationEvents = LiveEvent<Actions>()
    val subscribeErrorEvents = LiveEvent<Errors>()

    init {
        loadEvents()
    }

    sealed class Actions {
        data class NavigateToEventDetails(val event: Event) : Actions()
        data class ShowEmptyListState(val show: Boolean = false) : Actions()
    }

    sealed class Errors {
        data class SubscribeError(val message: PDString) : Errors()
    }

    /**
     * Unknown ids are ignored, including any click before the first load fills events.
     */
    fun onEventClicked(eventId: Long) {
        val event = events.firstOrNull { it.id == eventId }
        event?.let {
            val action = Actions.NavigateToEventDetails(event)
            navigationEvents.postValue(action)
        }
    }

    fun loadEvents() {
        stateLiveData.setValue(true)
        // A failed fetch resumes with an empty list, so showEvents still runs and the error
        // callback is not reached. Work runs on the IO scheduler and results arrive on the main
        // thread, where setValue is used.
        eventService.getEvents(true, true)
            .onErrorResumeNext(Observable.just(emptyList()))
            .map { ArrayList(it) }
            .subscribeOn(schedulerProvider.getIoScheduler())
            .observeOn(schedulerProvider.getMainThreadScheduler())
            .subscribe({ events ->
                showEvents(events)
                stateLiveData.setValue(false)
            }, {

            }).also { disposables.add(it) }
    }

    private fun showEvents(events: ArrayList<Event>) {
        this.events = events
        val viewData = events.map { event ->
            val is12HrFormat = basicInfoProvider.getSingletonInstance().timeFormat == TimeFormat.TWELVE
            // Both flags need rsvPedToEvent; a null isSubscribed makes both false.
            val isSubscribed = event.isSubscribed == true && event.rsvPedToEvent
            val isUnsubscribed = event.isSubscribed == false && event.rsvPedToEvent
            // When both dates are present, the range is formatted with the last flag true. When
            // only one is present, the other is passed as null with the flag false. When both are
            // null, the first branch applies.
            val date = when {
                event.dateEnd == null -> CalendarUtils.formatDateRange(
                    event.dateStart,
                    null,
                    is12HrFormat,
                    false
                )
                event.dateStart == null -> CalendarUtils.formatDateRange(
                    null,
                    event.dateEnd,
                    is12HrFormat,
                    false
                )
                else -> CalendarUtils.formatDateRange(
                    event.dateStart,
                    event.dateEnd,
                    is12HrFormat,
                    true
                )
            }

            // Events starting on the current day show in blue_50; all other events, and undated
            // ones, show in grey_70.
            val dateColor = when {
                event.dateStart == null -> PDColor(R.color.grey_70)
                else -> {
                    val today = Calendar.getInstance()
                    val startDate = Calendar.getInstance().apply { time = event.dateStart }
                    if (CalendarUtils.isSameDay(startDate, today)) PDColor(R.color.blue_50) else PDColor(
                        R.color.grey_70
                    )
                }
            }
            // hasValidDate also rejects the epoch Date(0). canAttend is false only when the user
            // responded and isSubscribed is true. canDecline is false only when the user responded
            // and isSubscribed is not true. Before any response, both are true.
            EventViewData(
                eventId = event.id,
                headline = event.headline,
                content = event.text,
                dateStart = event.dateStart,
                dateString = date,
                dateTextColor = dateColor,
                hasValidDate = event.dateStart != null && event.dateStart != Date(0),
                hasAttachments = event.isExistAttachment,
                canSubscribe = event.isCanSubscribe,
                canAttend = event.isSubscribed != true || !event.rsvPedToEvent,
                canDecline = event.isSubscribed == true || !event.rsvPedToEvent,
                attendButtonText = if (isSubscribed) PDString(R.string.Subscribed) else PDString(R.string.Attend),
                declineButtonText = if (isUnsubscribed) PDString(R.string.Unsubscribed) else PDString(
                    R.string.Unsubscribe
                ),
                attendButtonBackground = if (isSubscribed) PDDrawable(R.drawable.rounded_plandayblue_background) else PDDrawable(
                    R.drawable.rounded_grey_background
                ),
                attendButtonTextColor = if (isSubscribed) PDColor(R.color.white) else PDColor(R.color.blue_50),
                declineButtonBackground = if (isUnsubscribed) PDDrawable(R.drawable.rounded_plandayblue_background) else PDDrawable(
                    R.drawable.rounded_grey_background
                ),
                declineButtonTextColor = if (isUnsubscribed) PDColor(R.color.white) else PDColor(
                    R.color.blue_50
                )
            )
        }.toList()
        dataLiveData.postValue(ArrayList(viewData))
    }

    fun subscribeToEvent(eventId: Long) {
        // The busy state is set before the call and cleared after it, on success or failure. The
        // Rx Single is awaited, so a failure arrives as an exception.
        viewModelScope.launch {
            stateLiveData.setValue(true)
            try {
                subscribeEventUseCase.executeAsRxSingle(eventId).await()
                updateSubscription(eventId, true)
            } catch (e: Exception) {
                // On failure only the error event is posted, and events is left unchanged.
                subscribeErrorEvents.postValue(Errors.SubscribeError(PDString(R.string.FailedToSubscribeToEvent)))
            }
            stateLiveData.setValue(false)
        }
    }

    fun unSubscribeToEvent(eventId: Long) {
        viewModelScope.launch {
            stateLiveData.setValue(true)
            try {
                unSubscribeEventUseCase.executeAsRxSingle(eventId).await()
                updateSubscription(eventId, false)
            } catch (e: Exception) {
                // Unsubscribing reuses the subscribe failure message.
                subscribeErrorEvents.postValue(Errors.SubscribeError(PDString(R.string.FailedToSubscribeToEvent)))
            }
            stateLiveData.setValue(false)
        }
    }

    /**
     * Marks the event as responded, so its button text and colours switch to Subscribed or
     * Unsubscribed, then rebuilds all view data. An id not in events changes nothing.
     */
    private fun updateSubscription(eventId: Long, isSubscribed: Boolean) {
        events.firstOrNull { it.id == eventId }?.let {
            it.isSubscribed = isSubscribed
            it.rsvPedToEvent = true
            showEvents(events)
        }
    }
}
