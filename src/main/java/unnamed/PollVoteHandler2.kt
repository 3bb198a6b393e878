package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.Vote

// Forwards a poll interaction argument to the callback together with the stored message and poll.
class PollVoteHandler2(
    val callback: (Message, Poll, Any) -> Unit,
    val message: Message,
    val poll: Poll,
    val type: Int, // 0 = poll option, 1 = answer text, any other = vote
) : (Any) -> Unit {

    /**
     * type fixes the expected argument class; a mismatched argument throws ClassCastException
     * before the callback runs. Every call passes the same stored message and poll.
     */
    override fun invoke(p: Any) {
        when (type) {
            0 -> {
                val pollOption = p as Option
                // forward poll interaction to listener
                callback(message, poll, pollOption)
            }
            1 -> {
                val answer = p as String
                // forward poll interaction to listener
                callback(message, poll, answer)
            }
            else -> {
                val vote = p as Vote
                // forward poll interaction to listener
                callback(message, poll, vote)
            }
        }
    }
}
