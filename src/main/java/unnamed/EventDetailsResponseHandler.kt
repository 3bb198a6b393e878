/*
 * Turns an event detail response, or a failure, into values posted on the event details view
 * model. Index 0 posts the raw event for the info view, then rebuilds it as an Event model with
 * parsed start and end times and converted attachments. It then posts that model and an
 * AttachmentsLoaded action. Index 1 logs the throwable and requests the error screen, and any
 * other index posts only the raw event.
 */
package unnamed

import com.dorvofen.ninetofiveapp.core.events.EventDetailEvent
import com.dorvofen.ninetofiveapp.models.model.Attachment
import com.dorvofen.ninetofiveapp.models.model.Event
import com.dorvofen.ninetofiveapp.models.network.extensions.toTimeDateObject
import com.dorvofen.ninetofiveapp.models.network.response.schedule.EventDetailResponse
import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventDetailsViewModel
import planday.util.logger.TLog
import java.time.LocalDateTime

/**
 * Handles event detail responses for [EventDetailsViewModel]; [caseIndex] selects the handler.
 */
class EventDetailsResponseHandler(
    val viewModel: EventDetailsViewModel,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Case 0 maps the full response, case 1 handles an error, and any other index only updates the
     * info view state. Every path ends by posting false to loading.
     */
    override fun invoke(p1: Any?): Any? {

        when (caseIndex) {
            0 -> {
                val response = p1 as EventDetailResponse
                // Both case 0 and the default case post the same response event to infoViewState
                // before any other value.
                viewModel.infoViewState.postValue(response.event)
                val detailEvent: EventDetailEvent = response.getEvent()
                val event = Event()
                event.setId(detailEvent.getId())
                event.setIsSubscribed(detailEvent.getSubscribed())
                event.setCanSubscribe(detailEvent.getSubscriptionActive())
                event.setCreatedByFirstname(detailEvent.getCreatedByFirstName())
                event.setCreatedByLastname(detailEvent.getCreatedByLastName())
                event.setRsvPedToEvent(detailEvent.getRsvPedToEvent())
                event.setCreated(detailEvent.getCreatedDateTime())
                event.setCreatedByEmployeeId(detailEvent.getCreatedById())
                val localEndDateTime = detailEvent.getLocalEndDateTime()
                // A null end string stays null. Otherwise the string is parsed as an ISO local
                // date-time, converted, and copied back with value set to the original string, so
                // the raw text is kept alongside the parsed fields. A string that does not parse
                // throws DateTimeParseException, and nothing after this line is posted.
                val timeDateObject = localEndDateTime?.let { LocalDateTime.parse(it).toTimeDateObject().copy(value = it) }
                event.setLocalEnd(timeDateObject)
                val localStartDateTime = detailEvent.getLocalStartDateTime()
                val timeDateObject2 = localStartDateTime?.let { LocalDateTime.parse(it).toTimeDateObject().copy(value = it) }
                event.setLocalStart(timeDateObject2)
                event.setHeadline(detailEvent.getHeadline())
                event.setText(detailEvent.getBody())
                event.setSortOrder(detailEvent.getSortValue())
                event.setMaxNumberOfParticipants(detailEvent.getMaxParticipantsCount())
                event.setNumberOfParticipants(detailEvent.getTotalParticipantsCount())
                val attachments = detailEvent.getAttachments()
                val arrayList = ArrayList<Attachment>(attachments.size)
                val attachmentIterator = attachments.iterator()
                while (attachmentIterator.hasNext()) {
                    // A null element in the attachment list throws at this !!. Each non-null
                    // element becomes a new Attachment that carries only extension, guid and name,
                    // in the original order.
                    val attachment2 = attachmentIterator.next()!!
                    val attachment = Attachment()
                    attachment.setExtension(attachment2.fileExtension)
                    attachment.setGuid(attachment2.guid)
                    attachment.setName(attachment2.fileName)
                    arrayList.add(attachment)
                }
                event.setAttachments(arrayList)
                // The model is posted to selectedEvent before the AttachmentsLoaded action that
                // carries the same instance.
                viewModel.selectedEvent.postValue(event)
                viewModel.actions.postValue(EventDetailsViewModel.Actions.AttachmentsLoaded(event))
                viewModel.loading.postValue(false)
                return Unit
            }
            1 -> {
                val e = p1 as Throwable
                TLog.logThrowable(e)
                viewModel.errors.postValue(EventDetailsViewModel.Errors.ShowErrorScreen)
                viewModel.loading.postValue(false)
                return Unit
            }
            else -> {
                val responses = p1 as EventDetailResponse
                viewModel.infoViewState.postValue(responses.event)
                viewModel.loading.postValue(false)
                return Unit
            }
        }
    }
}
