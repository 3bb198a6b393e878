/*
 * Classifies a message as TOP, MIDDLE, BOTTOM or NONE within a run of messages. It uses the
 * neighbouring messages, a day-change flag and a thread-start flag. The three conditions exclude
 * each other, so the returned list always holds exactly one position.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.feature.messages.list.MessagePositionHandler
import io.getstream.chat.android.ui.common.state.messages.list.MessagePosition

class MessagePositionCalculator(
) : MessagePositionHandler {

  override fun a(
    prevMessage: Message?,
    curMessage: Message,
    nextMessage: Message?,
    isNextDay: Boolean,
    isFirstMessageInThread: Boolean): ArrayList<MessagePosition> {
    val user: User = curMessage.user
    val messagePositions: ArrayList<MessagePosition> = ArrayList<MessagePosition>()
    var isMessageTopPosition: Boolean = false
    // Example: a message that is not first in its thread and is on the same day, where the check
    // fails for prev and holds for next, gets TOP only. A day change also forces TOP when the
    // check holds for next.
    isMessageTopPosition = ((!isFirstMessageInThread) && ((isNextDay || (!MessagePositionHandler.a(prevMessage, user))) && MessagePositionHandler.a(nextMessage, user)))
    var isMessageMiddlePosition: Boolean = false
    isMessageMiddlePosition = ((!isNextDay) && ((!isFirstMessageInThread) && (MessagePositionHandler.a(prevMessage, user) && MessagePositionHandler.a(nextMessage, user))))
    var isMessageBottomPosition: Boolean = false
    // A thread's first message can be BOTTOM but never TOP or MIDDLE.
    isMessageBottomPosition = ((!isNextDay) && ((isFirstMessageInThread || (!MessagePositionHandler.a(nextMessage, user))) && MessagePositionHandler.a(prevMessage, user)))
    if (isMessageTopPosition) {
      messagePositions.add(MessagePosition.TOP)
    }

    if (isMessageMiddlePosition) {
      messagePositions.add(MessagePosition.MIDDLE)
    }

    if (isMessageBottomPosition) {
      messagePositions.add(MessagePosition.BOTTOM)
    }

    if (messagePositions.isEmpty()) {
      messagePositions.add(MessagePosition.NONE)
    }

    return messagePositions
  }
}
