/*
 * Backs an event-details screen. It shows an event that is either passed in or fetched by id,
 * loads the event's attachments, and lets the user subscribe or unsubscribe. State reaches the
 * view through LiveData: selectedEvent, infoViewState and loading hold values, while the LiveEvent
 * streams actions and errors carry one-off notifications. The Rx chains work on IO schedulers,
 * deliver on the main thread, and register their disposables with the view model. The subscribe
 * calls run as coroutines and read selectedEvent, so they do nothing until it holds an event.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.AttachmentService
import com.dorvofen.ninetofiveapp.core.biz.EventService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.events.EventDetailEvent
import com.dorvofen.ninetofiveapp.models.model.Event
import com.dorvofen.ninetofiveapp.ui.base.BaseViewModelLegacyApp
import com.dorvofen.ninetofiveapp.ui.base.addDisposable
import com.dorvofen.ui.utils.PDString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import planday.domain.mobilenews.usecases.SubscribeEventUseCase
import planday.domain.mobilenews.usecases.UnsubscribeEventUseCase
import planday.util.logger.TLog
import unnamed.EventDetailsResponseHandler

/**
 * A non-null event takes precedence over eventId. If both are null, init loads nothing.
 */
class EventDetailsViewModel(
        event: Event?,
        private val eventId: Long?,
        private val eventService: EventService,
        private val subscribeUseCase: SubscribeEventUseCase,
        private val unsubscribeUseCase: UnsubscribeEventUseCase
) : BaseViewModelLegacyApp() {

    val selectedEvent = MutableLiveData<Event>()
    val infoViewState = MutableLiveData<EventDetailEvent>()
    val loading = MutableLiveData<Boolean>()
    val actions: LiveEvent<Actions> = LiveEvent<Actions>()
    val errors: LiveEvent<Errors> = LiveEvent()

    /**
     * True only while a subscribe or unsubscribe request is being awaited. Outside code can read
     * it but cannot set it.
     */
    var isProcessing: Boolean = false
        private set

    init {
        if (event != null) {
            // Attachment errors are swallowed. On success the event is mutated in place and
            // emitted as AttachmentsLoaded, without re-posting selectedEvent.
            val disposable = ServiceFactory.getInstance(AttachmentService::class.java)
                    .getAttachmentsByType(event.id, 2L)!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ attachments ->
                        event.attachments = attachments
                        actions.postValue(EventDetailsViewModel.Actions.AttachmentsLoaded(event))
                    }, { })
            compositeDisposable.add(disposable)

            // The given event is shown at once while its details are fetched again. The error
            // callback below clears loading; on success, clearing it is left to the response
            // handler.
            selectedEvent.postValue(event)
            loading.postValue(true)

            // Refreshes the subscription details of the already shown event
            (eventService.getEventDetailsById(event.id)
                    .subscribeOn(schedulerProvider.getIoScheduler())
                    .observeOn(schedulerProvider.getMainThreadScheduler())
                    .subscribe({ EventDetailsResponseHandler(this, 2)(it) }, { loading.postValue(false) })).addDisposable(this)
        } else if (eventId != null) {
            loadEventDetails()
        }
    }

    fun loadEventDetails() {
        // A null eventId makes this a no-op. Otherwise the info view is hidden before the fetch
        // starts.
        val id = eventId ?: return

        actions.postValue(Actions.HideInfoView)
        loading.postValue(true)

        (eventService.getEventDetailsById(id)
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainThreadScheduler())
                .subscribe({ EventDetailsResponseHandler(this, 0)(it) }, { EventDetailsResponseHandler(this, 1)(it) })).addDisposable(this)
    }

    fun subscribeNewsEvent() {
        viewModelScope.launch {
            val value = selectedEvent.value ?: return@launch

            isProcessing = true
            loading.postValue(true)

            // On failure, loading is cleared and a SubscribeError is posted. In either case,
            // isProcessing and loading are reset after the try.
            try {
                subscribeUseCase.executeAsRxSingle(value.id).await()
                applySubscribeState(value, true)
            } catch (e: Exception) {
                loading.postValue(false)
                TLog.logException(e)
                errors.postValue(EventDetailsViewModel.Errors.SubscribeError(PDString(R.string.FailedToSubscribeToEvent)))
            }

            isProcessing = false
            loading.postValue(false)
        }
    }

    /**
     * Mirrors subscribeNewsEvent with subscribed set to false, and reports failure with the same
     * string resource.
     */
    fun unSubscribeNewsEvent() {
        viewModelScope.launch {
            val value = selectedEvent.value ?: return@launch

            isProcessing = true
            loading.postValue(true)

            try {
                unsubscribeUseCase.executeAsRxSingle(value.id).await()
                applySubscribeState(value, false)
            } catch (e: Exception) {
                TLog.logException(e)
                loading.postValue(false)
                errors.postValue(EventDetailsViewModel.Errors.SubscribeError(PDString(R.string.FailedToSubscribeToEvent)))
            }

            isProcessing = false
            loading.postValue(false)
        }
    }

    /**
     * Mutates the shared Event in place, so selectedEvent's current value changes without a new
     * post. rsvPedToEvent becomes true for both subscribing and unsubscribing. eventService is
     * notified before SubscribeStateChanged reaches observers.
     */
    private fun applySubscribeState(event: Event, subscribed: Boolean) {
        event.setIsSubscribed(subscribed)
        event.rsvPedToEvent = true

        eventService.onSubscribeEventChanged(event, subscribed)
        actions.postValue(Actions.SubscribeStateChanged(event))
    }

    sealed class Actions {
        object HideInfoView : Actions()
        data class SubscribeStateChanged(val event: Event) : Actions()
        data class AttachmentsLoaded(val event: Event) : Actions()
    }

    /**
     * SubscribeError carries a localized message for the view to display.
     */
    sealed class Errors {
        data class SubscribeError(val message: PDString) : Errors()
        object ShowErrorScreen : Errors()
    }
}
