/*
 * Registers the messages feature's view models in a Koin module so that screens can obtain them by
 * injection. TabListMessageChatViewModel is declared as a plain factory with positional get()
 * calls, and the rest use viewModelOf, which builds each one from its constructor reference.
 */
package planday.features.messages.dependencyinjection

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module
import planday.features.messages.chat.channelinfo.SharedChannelInfoViewModel
import planday.features.messages.chat.files.ChannelFilesAttachmentsViewModel
import planday.features.messages.chat.media.ChannelMediaAttachmentsViewModel
import planday.features.messages.chat.messages.MessagesViewModel
import planday.features.messages.chat.pinned.PinnedMessagesViewModel
import planday.features.messages.listrecipient.ListRecipientsViewModel
import planday.features.messages.messagedetail.MessageDetailViewModel
import planday.features.messages.tablistmessage.TabListMessageChatViewModel
import planday.features.messages.viewmodel.ComposeMessageViewModel
import planday.features.messages.viewmodel.ComposeSmsViewModel

val messagesViewModels: Module = module {
    // A factory returns a new instance on every resolution rather than one held in a
    // ViewModelStore. Each get() fills one constructor parameter by its type, so their count must
    // match the constructor.
    factory { TabListMessageChatViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // viewModelOf looks up every constructor argument in the Koin graph, so each parameter type
    // needs a definition there, or creating the view model fails at runtime.
    viewModelOf(::MessageDetailViewModel)
    viewModelOf(::ListRecipientsViewModel)
    viewModelOf(::MessagesViewModel)
    viewModelOf(::PinnedMessagesViewModel)
    viewModelOf(::SharedChannelInfoViewModel)
    viewModelOf(::ChannelMediaAttachmentsViewModel)
    viewModelOf(::ChannelFilesAttachmentsViewModel)
    viewModelOf(::ComposeMessageViewModel)
    viewModelOf(::ComposeSmsViewModel)
}
