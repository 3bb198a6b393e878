/*
 * Decides whether a message needs a date separator by checking whether its date falls on a
 * different calendar day than the previous message. Days are compared by DAY_OF_YEAR and YEAR in
 * the default Calendar time zone. Kind 0 compares against the MessageKt.a value when there is no
 * previous message, while any other kind returns false in that case.
 */
package unnamed

import io.getstream.chat.android.client.extensions.MessageExtensionsKt
import io.getstream.chat.android.client.extensions.internal.MessageKt
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.feature.messages.list.DateSeparatorHandler
import java.util.Calendar
import java.util.Date

class SameDayDateSeparator(val kind: Int) : DateSeparatorHandler {
  override fun a(
      lastMessage: Message?,
      message: Message,
  ): Boolean {
    when (kind) {
      0 -> {
        var realInboundDate: Date = MessageKt.a
        var realOutboundDate: Date? = MessageExtensionsKt.b(message, realInboundDate)
        if (lastMessage != null) {
          // If the previous message yields a null date, the MessageKt.a value is kept as the
          // comparison date.
          realInboundDate = MessageExtensionsKt.c(lastMessage) ?: realInboundDate
        }
        var first: Calendar = Calendar.getInstance()
        first.setTime(realOutboundDate)
        var second: Calendar = Calendar.getInstance()
        second.setTime(realInboundDate)
        // Both fields must match. For example, 31 December of two consecutive years share
        // DAY_OF_YEAR but differ in YEAR, so the result is true.
        return !(first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR) &&
            first.get(Calendar.YEAR) == second.get(Calendar.YEAR))
      }
      else -> {
        // Without a previous message, this kind never asks for a separator.
        if (lastMessage == null) return false
        var realInboundDate: Date = MessageKt.a
        var realOutboundDate: Date? = MessageExtensionsKt.b(message, realInboundDate)
        realInboundDate = MessageExtensionsKt.c(lastMessage) ?: realInboundDate
        var first: Calendar = Calendar.getInstance()
        first.setTime(realOutboundDate)
        var second: Calendar = Calendar.getInstance()
        second.setTime(realInboundDate)
        return !(first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR) &&
            first.get(Calendar.YEAR) == second.get(Calendar.YEAR))
      }
    }
  }

}
