package planday.features.messages.dependencyinjection

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each definition is registered under its Impl class, which is the factory's return type, and not
 * under any interface. factory builds a new instance on every lookup. A lookup fails at resolution
 * time if the Impl's own dependencies are not declared elsewhere.
 */
val messageNavModule: Module = module {
    factory(definition = GoToComposeMessageFactory())
    factory(definition = GoToComposeMessageWithRecipientFactory())
    factory(definition = GoToComposeMessageWithRecipientsFactory())
    factory(definition = GoToComposeSmsFactory())
    factory(definition = GoToForwardMessageFactory())
    factory(definition = GoToNormalMessageFactory())
    factory(definition = GoToReplyAllFactory())
    factory(definition = GoToReplyMessageFactory())
    factory(definition = GoToSentMessageDetailFactory())
    factory(definition = GoToViewOpenedRecipientsFactory())
    factory(definition = GoToViewNotOpenedRecipientsFactory())
    factory(definition = GoToChatMessagesFactory())
    factory(definition = GoToGroupChannelInfoFactory())
    factory(definition = GoToDirectChannelInfoFactory())
    factory(definition = GoToPinnedMessagesFactory())
    factory(definition = GoToMediaAttachmentsFactory())
    factory(definition = GoToFilesAttachmentsFactory())
}
