/*
 * Creates one of two chat view models from a ChannelInfoViewModelFactory, picked by caseId: 0
 * builds a ChannelHeaderViewModel from the factory's b value alone, and any other value builds a
 * ChannelInfoViewModel that also gets a clipboard handler and the factory's c value.
 */
package unnamed

import android.content.Context
import io.getstream.chat.android.compose.viewmodel.channel.ChannelHeaderViewModel
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModel
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModelFactory
import io.getstream.chat.android.ui.common.helper.CopyToClipboardHandlerImpl

class ChannelInfoViewModelProvider(
    val factory: ChannelInfoViewModelFactory,
    val caseId: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                return ChannelHeaderViewModel(factory.b)
            }

            else -> {
                val cid = factory.b
                val applicationContext: Context = factory.a.applicationContext
                // The handler is given the application context rather than factory.a itself.
                val copyToClipboardHandler = CopyToClipboardHandlerImpl(applicationContext.applicationContext)
                val optionFilter = factory.c
                return ChannelInfoViewModel(cid, copyToClipboardHandler, optionFilter)
            }
        }
    }
}
