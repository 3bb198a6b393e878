/*
 * Converts chat API responses through the mapper, either one event or a whole batch from a
 * sync-history response, with the mode choosing which at call time.
 */
package unnamed

import io.getstream.chat.android.client.api2.mapping.EventMapping
import io.getstream.chat.android.client.api2.model.dto.ChatEventDto
import io.getstream.chat.android.client.api2.model.response.EventResponse
import io.getstream.chat.android.client.api2.model.response.SyncHistoryResponse

/**
 * Maps a single event response (mode 0) or every event of a sync-history response.
 */
    class EventMappingFunction(val mapper: EventMapping, val mode: Int) : (Any?) -> Any? {

         override fun invoke(p1: Any?): Any? {
            when (mode) {
                0 -> {
                    val response = p1 as EventResponse
                    val event: ChatEventDto = response.event
                    return mapper.a(event)
                }
                else -> {
                    // Events are mapped one by one in their original order, and an empty history
                    // gives an empty list. A response of the wrong type for the mode throws
                    // ClassCastException.
                    val response = p1 as SyncHistoryResponse
                    val events: Iterable<ChatEventDto> = response.events
                    return events.map { dto -> mapper.a(dto) }
                }
            }
        }

    }
