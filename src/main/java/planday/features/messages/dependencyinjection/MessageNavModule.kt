/*
 * Assembles the Koin module for message navigation: each entry pairs a navigation use-case
 * interface with an implementation created either by one of the factory classes or, for the last
 * entry, by a constructor reference. Callers resolve the interface, Koin runs the matching
 * definition, and that definition pulls the navigator, and for some entries basicInfoProvider,
 * from the same scope. Nothing is created until a lookup happens.
 */
package planday.features.messages.dependencyinjection

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.messages.usecases.GoToChatMessages
import planday.domain.messages.usecases.GoToChatWithRecipients
import planday.domain.messages.usecases.GoToComposeMessage
import planday.domain.messages.usecases.GoToComposeMessageWithRecipient
import planday.domain.messages.usecases.GoToComposeMessageWithRecipients
import planday.domain.messages.usecases.GoToComposeSMS
import planday.domain.messages.usecases.GoToDirectChannelInfo
import planday.domain.messages.usecases.GoToFilesAttachments
import planday.domain.messages.usecases.GoToForwardMessage
import planday.domain.messages.usecases.GoToGroupChannelInfo
import planday.domain.messages.usecases.GoToMediaAttachments
import planday.domain.messages.usecases.GoToNormalMessage
import planday.domain.messages.usecases.GoToPinnedMessages
import planday.domain.messages.usecases.GoToReplyAll
import planday.domain.messages.usecases.GoToReplyMessage
import planday.domain.messages.usecases.GoToSentMessageDetail
import planday.domain.messages.usecases.GoToViewNotOpenedRecipients
import planday.domain.messages.usecases.GoToViewOpenedRecipients
import planday.features.messages.navigation.GoToChatWithRecipientsImpl

/**
 * Each definition is registered under its Impl class, which is the factory's return type, and
 * bound to its domain interface. factory builds a new instance on every lookup. A lookup fails at
 * resolution time if the Impl's own dependencies are not declared elsewhere.
 */
val messageNavModule: Module = module {
    // Each factory object is created once when the module block runs and is then reused as the
    // definition, called again on every lookup.
    factory(definition = GoToComposeMessageFactory()) bind GoToComposeMessage::class
    factory(definition = GoToComposeMessageWithRecipientFactory()) bind GoToComposeMessageWithRecipient::class
    factory(definition = GoToComposeMessageWithRecipientsFactory()) bind GoToComposeMessageWithRecipients::class
    factory(definition = GoToComposeSmsFactory()) bind GoToComposeSMS::class
    // The forward, normal message, reply all, reply and both recipient-view entries resolve two
    // dependencies from the scope; the others resolve only the navigator.
    factory(definition = GoToForwardMessageFactory()) bind GoToForwardMessage::class
    factory(definition = GoToNormalMessageFactory()) bind GoToNormalMessage::class
    factory(definition = GoToReplyAllFactory()) bind GoToReplyAll::class
    factory(definition = GoToReplyMessageFactory()) bind GoToReplyMessage::class
    factory(definition = GoToSentMessageDetailFactory()) bind GoToSentMessageDetail::class
    factory(definition = GoToViewOpenedRecipientsFactory()) bind GoToViewOpenedRecipients::class
    factory(definition = GoToViewNotOpenedRecipientsFactory()) bind GoToViewNotOpenedRecipients::class
    factory(definition = GoToChatMessagesFactory()) bind GoToChatMessages::class
    factory(definition = GoToGroupChannelInfoFactory()) bind GoToGroupChannelInfo::class
    factory(definition = GoToDirectChannelInfoFactory()) bind GoToDirectChannelInfo::class
    factory(definition = GoToPinnedMessagesFactory()) bind GoToPinnedMessages::class
    factory(definition = GoToMediaAttachmentsFactory()) bind GoToMediaAttachments::class
    factory(definition = GoToFilesAttachmentsFactory()) bind GoToFilesAttachments::class
    // factoryOf with a constructor reference lets Koin call get() for every constructor parameter
    // itself, so no hand-written factory class is needed and added parameters are resolved
    // automatically, though each still needs a declaration somewhere.
    factoryOf(::GoToChatWithRecipientsImpl) bind GoToChatWithRecipients::class
}
