package unnamed

import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModelFactory
import planday.features.messages.chat.channelinfo.GroupChannelInfoFragment

/**
 * Supplies the channel info view model factory of a [GroupChannelInfoFragment]:
 * kind 0 creates a new one, any other kind returns the fragment's lazily created one.
 */
class ChannelInfoFactoryProvider(val fragment: GroupChannelInfoFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // Builds a new factory on each call; requireContext throws IllegalStateException if
            // the fragment is not attached.
            0 -> fragment.let { fragment ->
                val group = GroupChannelInfoFragment.Companion
                val context = fragment.requireContext()
                val channelId = fragment.getChannelId3()
                ChannelInfoViewModelFactory(context, channelId)
            }

            else -> fragment.let { fragment ->
                val group = GroupChannelInfoFragment.Companion
                // Reading value creates the factory on first access and returns that same instance
                // afterwards.
                fragment.viewModelFactoryLazy.value as ChannelInfoViewModelFactory
            }
        }
}
