/*
 * Builds or fetches a ChannelInfoViewModelFactory for the fragment when invoked: kind 0 creates
 * one from its context and channelId2, and any other kind casts the fragment's channelIdLazy
 * value.
 */
package unnamed

import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModelFactory
import planday.features.messages.chat.channelinfo.DirectChannelInfoFragment

class ChannelInfoFactoryLambda(
    private val fragment: DirectChannelInfoFragment,
    private val kind: Int,
) : () -> ChannelInfoViewModelFactory {
    override fun invoke(): ChannelInfoViewModelFactory {
        return when (kind) {
            0 -> {
                // requireContext throws if the fragment is not attached when this runs.
                val context = fragment.requireContext()
                val channelId = fragment.channelId2
                ChannelInfoViewModelFactory(context, channelId)
            }
            else -> fragment.channelIdLazy.value as ChannelInfoViewModelFactory
        }
    }
}
