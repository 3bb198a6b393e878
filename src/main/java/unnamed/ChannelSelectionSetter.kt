/*
 * Casts the view model's O to a MutableState and sets its value to the given Channel. Both kind
 * branches do the same thing, so kind has no effect on the outcome.
 */
package unnamed

import androidx.compose.runtime.MutableState
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.models.Channel

class ChannelSelectionSetter(
    val viewModel: ChannelListViewModel,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val channel = p1 as Channel
        when (kind) {
            0 -> {
                (viewModel.O as MutableState<Channel?>).value = channel
                return Unit
            }
            else -> {
                (viewModel.O as MutableState<Channel?>).value = channel
                return Unit
            }
        }
    }
}
