/*
 * Picks one behaviour by the index fixed at construction and applies it to the single argument.
 * Each branch first casts that argument to the type it needs and then returns a value or Unit. The
 * branches log throwables or error messages, read counts from channel data, sort map values or
 * lists with comparators, filter messages, or create a child Job of the given Job. The caller must
 * pass an argument whose type matches the index. Any index outside 0..28 returns Unit.
 */
package unnamed

import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.state.plugin.state.channel.internal.`ChannelMutableState$members$lambda$36$$inlined$sortedBy$1`
import io.getstream.chat.android.state.plugin.state.channel.internal.`ChannelMutableState$reads$lambda$30$$inlined$sortedBy$1`
import io.getstream.chat.android.state.plugin.state.channel.internal.`ChannelMutableState$sortedMessages$lambda$22$$inlined$sortedBy$1`
import io.getstream.chat.android.state.plugin.state.channel.internal.`ChannelMutableState$sortedPinnedMessages$lambda$24$$inlined$sortedBy$1`
import io.getstream.chat.android.state.plugin.state.channel.internal.`ChannelMutableState$watchers$lambda$28$$inlined$sortedBy$1`
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Job
import planday.util.logger.TLog

/**
 * Callbacks for error logging, channel state mapping and job creation, chosen by [index].
 */
class ChatCallbackHandler(
    val index: Int,
) : (Any?) -> Any? {

    /**
     * A wrong argument type throws ClassCastException. So does null for a non-nullable cast, such
     * as in branches 0, 7 and 20.
     */
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                TLog.logThrowable(p1 as Throwable)
                Unit
            }
            1 -> {
                // Only the Error's message is kept, wrapped in a new Exception so that it goes
                // through the exception logger.
                TLog.logException(Exception((p1 as io.getstream.result.Error).message))
                Unit
            }
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            // The cast is nullable, so null channel data yields null rather than a count.
            6 -> (p1 as ChannelData?)?.messageCount
            7 -> (p1 as Map<*, *>).values.sortedWith(`ChannelMutableState$sortedMessages$lambda$22$$inlined$sortedBy$1`())
            8 -> (p1 as Map<*, *>).values.sortedWith(`ChannelMutableState$sortedPinnedMessages$lambda$24$$inlined$sortedBy$1`())
            // Returns the map's values in their existing order, unlike branches 7, 8 and 13.
            9 -> (p1 as Map<*, *>).values
            10 -> true
            // Keeps messages with no parentId, and replies flagged to show in the channel. After
            // the first cast, p1 is smart-cast to Message.
            11 -> ((p1 as Message).parentId == null || p1.showInChannel)
            12 -> (p1 as List<*>).sortedWith(`ChannelMutableState$watchers$lambda$28$$inlined$sortedBy$1`())
            13 -> (p1 as Map<*, *>).values.sortedWith(`ChannelMutableState$reads$lambda$30$$inlined$sortedBy$1`())
            // A null read entry gives 0.
            14 -> (p1 as ChannelUserRead?)?.unreadMessages ?: 0
            15 -> (p1 as Collection<*>).sortedWith(`ChannelMutableState$members$lambda$36$$inlined$sortedBy$1`())
            16 -> Unit
            // Returns a copy with membership set to null. A null input stays null.
            17 -> (p1 as ChannelData?)?.copy(membership = null)
            18 -> p1 as Int
            // Returns the length of the method name, for example 3 for GET.
            19 -> (p1 as HttpMethod).value.length
            // Job(parent) makes the new job a child of the passed one, so cancelling the passed
            // job also cancels the result.
            20 -> Job(p1 as Job)
            21 -> Job(p1 as Job)
            22 -> Job(p1 as Job)
            23 -> Job(p1 as Job)
            24 -> Job(p1 as Job)
            25 -> Job(p1 as Job)
            26 -> Job(p1 as Job)
            27 -> Job(p1 as Job)
            28 -> Unit
            else -> Unit
        }
    }
}
