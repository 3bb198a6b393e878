/*
 * Syncs news events from a server connector into a local repository and emits them as lists. A
 * plain read returns all stored events, or the first limit of them. A refresh replaces the stored
 * set with the server's events, stores their attachments, and emits the refreshed store. A
 * background refresh emits the existing non-empty list first. Subscription changes update the
 * stored event and post a matching notification.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.AttachmentRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.EventRepository;
import com.dorvofen.ninetofiveapp.core.network.connector.NewsServerConnector;
import com.dorvofen.ninetofiveapp.models.data.RAttachment;
import com.dorvofen.ninetofiveapp.models.data.REvent;
import com.dorvofen.ninetofiveapp.models.model.Event;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.EventDetailResponse;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.EventsResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventService extends BaseService<NewsServerConnector, EventRepository> {

	private AttachmentRepository attachmentRepository;

	public EventService() {
		super(NewsServerConnector.class, EventRepository.class);
		attachmentRepository = DatabaseManager.getRepository(AttachmentRepository.class);
	}

	public Observable<List<Event>> getEvents(boolean refresh, boolean background) {
		return getEvents(refresh, background, -1);
	}

	/**
	 * A negative limit means all events, which is what the two-argument overload passes.
	 */
	public Observable<List<Event>> getEvents(boolean refresh, boolean background, int limit) {
		Observable<List<Event>> getAll = getAllListEventsFromDB(limit);
		if (refresh) {
			Observable<List<Event>> getData = mServerConnector.getEvents()
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())
					.flatMap(this::handleEventsResponse)
					.toList().toObservable();
			// In background mode, subscribers may receive the stored list followed by the
			// refreshed one.
			return background ? Observable.concat(getAll.filter(events -> events != null && events.size() > 0), getData) : getData;
		}
		return getAll;
	}

	private Observable<List<Event>> getAllListEventsFromDB(int limit) {
		// defer runs the query at subscription time, so a refresh's stored result is not read
		// early.
		return Observable.defer(() -> {
			if (limit < 0) {
				return Observable.just(mRepository.getAll());
			}
			return Observable.just(mRepository.getList(0, limit));
		});
	}

	/**
	 * Emits the stored events one by one, and the caller's toList regathers them. A null response
	 * yields an empty stream.
	 */
	private Observable handleEventsResponse(EventsResponse eventsResponse) {
		Observable events;
		if (eventsResponse != null) {
			List<REvent> revents = eventsResponse.getData();

			//Save event to database
			//Save event attachment.
			List<RAttachment> attachments = new ArrayList<>();

			int eventOrder = 0;
			for (REvent revent : revents) {
				//For sorting.
				revent.setSortOrder(eventOrder++);

				//For attachment.
				if (revent.getAttachments() != null) {
					for (RAttachment attachment : revent.getAttachments()) {
						attachment.setParentId(revent.getId());
						attachment.setType(2L);
						attachments.add(attachment);
					}
				}
			}

			//Save event
			mRepository.deleteAll();
			mRepository.save(revents);

			//Save events attachments
			if (attachments.size() > 0) {
				attachmentRepository.save(attachments);
			}

			events = Observable.fromIterable(mRepository.getAll());
		} else {
			events = Observable.fromIterable(Collections.emptyList());
		}


		return events;
	}

	public Observable<EventDetailResponse> getEventDetailsById(long id) {
		return mServerConnector.getEventDetailsByIdObservable(id);
	}

	public void onSubscribeEventChanged(Event localEvent, boolean isSubscribe) {
		if (isSubscribe) {
			mRepository.updateEventSubscribed(localEvent.getId());
			mEventManager.sendEventSubscribeEventsFinished(0, localEvent);
		} else {
			mRepository.updateEventUnSubscribed(localEvent.getId());
			mEventManager.sendEventUnSubscribeEventsFinished(0, localEvent);
		}
	}
}
