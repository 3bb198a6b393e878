/*
 * Receives chat socket events, passes each one to handler.m.a and branches on the result, logging
 * under the tag Chat:SocketEvent. When the result is true, a counter in the handler is bumped and
 * logged verbosely together with a ratio. When it is false, the event is logged as an error.
 */
package unnamed

import io.getstream.chat.android.client.ChatEventListener
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.state.event.handler.internal.EventHandlerSequential
import io.getstream.chat.android.state.event.handler.internal.utils.a
import io.getstream.log.IsLoggableValidator
import io.getstream.log.Priority
import io.getstream.log.StreamLog

class SocketEventListener(@JvmField val handler: EventHandlerSequential) : ChatEventListener {
    override fun onEvent(event: ChatEvent) {
        if (handler.m.a(event)) {
            val get = handler.q.get()
            // The counter grows only for events that passed the check. The ratio divides it by the
            // value read from q as a double, so no fraction is lost: 3 over 4 gives 0.75, and a
            // zero denominator gives Infinity instead of an exception.
            val incrementAndGet = handler.p.incrementAndGet()
            val d = incrementAndGet.toDouble() / get
            val validator: IsLoggableValidator = StreamLog.c
            val priority = Priority.VERBOSE
            // The message is built only when verbose logging is enabled for the tag, so the string
            // work is skipped otherwise.
            if (validator.a(priority, "Chat:SocketEvent")) {
                StreamLog.b.a(
                    priority, "Chat:SocketEvent",
                    StringHelpers.buildWithInt(incrementAndGet, "[onSocketEventReceived] event.type: ", event.a(), "; ", " => ")
                        .append(get).append(" (").append(d).append(")").toString(),
                    null
                )
                return
            }
        } else {
            val validator: IsLoggableValidator = StreamLog.c
            val priority = Priority.ERROR
            if (validator.a(priority, "Chat:SocketEvent")) {
                // The event's toString text is embedded in the message.
                StreamLog.b.a(priority, "Chat:SocketEvent", "[onSocketEventReceived] failed to emit socket event: $event", null)
            }
        }
    }
}
