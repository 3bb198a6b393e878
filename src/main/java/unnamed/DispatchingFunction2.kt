/*
 * Packs many unrelated two-argument callbacks into one Function2 class whose invoke switches on
 * the integer selector fixed at construction. The branches fall into a few groups: calls that take
 * a Compose Composer, comparison and key functions for chat message list state, saveable functions
 * that turn list state into plain values, Koin factory definitions that build view models and use
 * cases from a Scope and a ParametersHolder, and DomainMapping conversions of Stream chat API
 * responses into models. The instance holds nothing but the selector, so one object can be shared,
 * and every branch casts its arguments before doing any work.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaverScope
import com.dorvofen.ui.navigation.Navigator
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.dto.AttachmentDto
import io.getstream.chat.android.client.api2.model.requests.UpdateMemberPartialResponse
import io.getstream.chat.android.client.api2.model.response.BlockUserResponse
import io.getstream.chat.android.client.api2.model.response.DraftMessageResponse
import io.getstream.chat.android.client.api2.model.response.MessageResponse
import io.getstream.chat.android.client.api2.model.response.MessagesResponse
import io.getstream.chat.android.client.api2.model.response.PollVoteResponse
import io.getstream.chat.android.client.api2.model.response.SearchMessagesResponse
import io.getstream.chat.android.client.extensions.MessageExtensionsKt
import io.getstream.chat.android.compose.ui.components.messages.MessageContentKt
import io.getstream.chat.android.compose.ui.components.moderatedmessage.ModeratedMessageDialogKt
import io.getstream.chat.android.compose.ui.components.suggestions.mentions.MentionSuggestionItemKt
import io.getstream.chat.android.compose.ui.components.suggestions.mentions.MentionSuggestionListKt
import io.getstream.chat.android.compose.ui.messages.list.MessagesKt
import io.getstream.chat.android.compose.ui.messages.list.MessagesLazyListState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.SearchMessagesResult
import io.getstream.chat.android.models.SearchWarning
import io.getstream.chat.android.models.UserBlock
import io.getstream.chat.android.ui.common.model.MessageResult
import io.getstream.chat.android.ui.common.state.messages.MessageMode
import io.getstream.chat.android.ui.common.state.messages.list.DateSeparatorItemState
import io.getstream.chat.android.ui.common.state.messages.list.EmptyThreadPlaceholderItemState
import io.getstream.chat.android.ui.common.state.messages.list.HasMessageListItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import io.getstream.chat.android.ui.common.state.messages.list.MyOwn
import io.getstream.chat.android.ui.common.state.messages.list.NewMessageState
import io.getstream.chat.android.ui.common.state.messages.list.Other
import io.getstream.chat.android.ui.common.state.messages.list.StartOfTheChannelItemState
import io.getstream.chat.android.ui.common.state.messages.list.ThreadDateSeparatorItemState
import io.getstream.chat.android.ui.common.state.messages.list.Typing
import io.getstream.chat.android.ui.common.state.messages.list.TypingItemState
import io.getstream.chat.android.ui.common.state.messages.list.UnreadSeparatorItemState
import planday.domain.accesscontrol.usecases.IsAdminUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeAttendanceUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeAvailabilityUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeEventsUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeNewsUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeePeopleUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeTimeOffUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeYourHours
import planday.domain.accesscontrol.usecases.IsAllowedToSendMessageUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSendSmsUseCase
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.chat.usecases.ConnectToChatUseCase
import planday.domain.chat.usecases.CreateChannelUseCase
import planday.domain.chat.usecases.GetUnreadChatChannelsCountUseCase
import planday.domain.chat.usecases.RegisterChatPushDevice
import planday.domain.chat.usecases.StartChatTrackingListenerUseCase
import planday.domain.contracts.usecases.GetContractsUseCase
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.firebasemessagingservice.usecases.GetPushDeviceTokenUseCase
import planday.domain.general.usecases.GetFileDownloadPathFromFileNameUseCase
import planday.domain.general.usecases.GetIsFileDownloadedUseCase
import planday.domain.general.usecases.GetNumberOfAppLaunchesUseCase
import planday.domain.general.usecases.GetVersionNumberUseCase
import planday.domain.general.usecases.GoToAttendanceUseCase
import planday.domain.general.usecases.GoToAvailabilityUseCase
import planday.domain.general.usecases.GoToDocumentsUseCase
import planday.domain.general.usecases.GoToEventsUseCase
import planday.domain.general.usecases.GoToHoursAndPayUseCase
import planday.domain.general.usecases.GoToIntercomUseCase
import planday.domain.general.usecases.GoToLegalUseCase
import planday.domain.general.usecases.GoToLinkUseCase
import planday.domain.general.usecases.GoToNewsUseCase
import planday.domain.general.usecases.GoToPeopleUseCase
import planday.domain.general.usecases.GoToTimeOffUseCase
import planday.domain.general.usecases.GoToYourHoursUseCase
import planday.domain.general.usecases.IsHoursAndPayBannerDismissedUseCase
import planday.domain.general.usecases.SetHoursAndPayBannerDismissedUseCase
import planday.domain.hr.usecases.GetProfileUseCase
import planday.domain.intercom.usecases.GetUnreadIntercomMessagesCountUseCase
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.usecases.DeleteAttachmentUseCase
import planday.domain.messages.usecases.DeleteMessageUseCase
import planday.domain.messages.usecases.DownloadAttachmentUseCase
import planday.domain.messages.usecases.GetFoldersUseCase
import planday.domain.messages.usecases.GetOpenMessagesTabListenerUseCase
import planday.domain.messages.usecases.GetPortalDetailsUseCase
import planday.domain.messages.usecases.GoToChatMessages
import planday.domain.messages.usecases.GoToComposeMessage
import planday.domain.messages.usecases.GoToComposeSMS
import planday.domain.messages.usecases.GoToDirectChannelInfo
import planday.domain.messages.usecases.GoToForwardMessage
import planday.domain.messages.usecases.GoToGroupChannelInfo
import planday.domain.messages.usecases.GoToNormalMessage
import planday.domain.messages.usecases.GoToReplyAll
import planday.domain.messages.usecases.GoToReplyMessage
import planday.domain.messages.usecases.GoToViewNotOpenedRecipients
import planday.domain.messages.usecases.GoToViewOpenedRecipients
import planday.domain.messages.usecases.SearchContactsUseCase
import planday.domain.messages.usecases.UpdateMessageUseCase
import planday.domain.messages.usecases.UploadAttachmentUseCase
import planday.domain.mobilemessagingapp.usecases.GetSelectedRecipientsListenerUseCase
import planday.domain.mobilemessagingapp.usecases.GoToRecipientSelectorUseCase
import planday.domain.mobilemessagingapp.usecases.RecipientsSelectedListenerUseCase
import planday.domain.mobilemessagingapp.usecases.UpdateSelectedRecipientsListenerUseCase
import planday.domain.mobileproxy.usecases.GetMessagesUseCase
import planday.domain.mobileproxy.usecases.SendMessageUseCase
import planday.domain.mobileproxy.usecases.SendSMSUseCase
import planday.domain.storeraiting.usecases.ShowRatingUseCase
import planday.domain.survey.usecases.IsMoreSurveyBannerDismissedUseCase
import planday.domain.survey.usecases.SetIsMoreSurveyBannerDismissedUseCase
import planday.feature.more.list.viewmodel.MoreViewModel
import planday.feature.more.usecase.GoToIntercomUseCaseImpl
import planday.feature.more.usecase.GoToLegalUseCaseImpl
import planday.feature.more.usecase.GoToSurveyBottomSheetUseCase
import planday.features.messages.composemessage.ComposeMessageViewModel
import planday.features.messages.composesms.ComposeSmsViewModel
import planday.features.messages.messagedetail.MessageDetailViewModel
import planday.features.messages.tablistmessage.TabListMessageChatViewModel
import planday.features.messages.utils.ComposeMode
import planday.shared.shared.account.domain.usecase.GetCurrentAccountUseCase
import planday.shared.shared.communication.domain.usecase.GetUnreadMessageCountUseCase
import planday.shared.shared.communication.domain.usecase.ListenForMessageCountUseCase
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.shared.shared.intercom.domain.usecase.GetIntercomConfigurationUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.shared.shared.webmessageapp.domain.usecase.IsChatEnabledUseCase
import planday.shared.shared.webmessageapp.domain.usecase.RequestChatTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Runs one of several two-argument lambdas, chosen by [selector].
class DispatchingFunction2(@JvmField val selector: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so DispatchingFunction2(7, 3) behaves exactly like
     * DispatchingFunction2(3).
     */
    constructor(ignored: Int, selector: Int) : this(selector)

    /**
     * Each branch casts both arguments first, so a caller passing the wrong types gets a
     * ClassCastException before any work is done. Casts whose result is unused serve only as type
     * checks. Selectors 0 to 28 have their own branches, and every other value, including
     * negatives, falls to the last branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (selector) {
        // The Int argument is only type-checked. The result is identifierHash() of the
        // MessageResult's a property, so two results with equal a values give the same number
        // whatever Int is passed.
        0 -> {
            first as Int
            (second as MessageResult).a.identifierHash()
        }

        // The second argument must be an Int, but the call always receives
        // RecomposeScopeImplKt.a(1) rather than that value. The same shape repeats for selectors
        // 2, 4, 8, 16 and 17, and each returns Unit.
        1 -> {
            val composer = first as Composer
            second as Int
            MentionSuggestionItemKt.c(composer, RecomposeScopeImplKt.a(1))
            Unit
        }

        2 -> {
            val composer = first as Composer
            second as Int
            MentionSuggestionListKt.b(composer, RecomposeScopeImplKt.a(1))
            Unit
        }

        // Answers whether two modes count as the same. Normal matches only Normal. A thread
        // matches only a thread whose a.id is equal. If newMode is Normal, the safe cast yields
        // null, so the comparison is against null and fails for any non-null id. Because the when
        // is used as an expression, it must cover every MessageMode subtype.
        3 -> {
            val oldMode = first as MessageMode
            val newMode = second as MessageMode
            when (oldMode) {
                is MessageMode.Normal -> newMode is MessageMode.Normal
                is MessageMode.MessageThread ->
                    oldMode.a.id == (newMode as? MessageMode.MessageThread)?.a?.id
            }
        }

        4 -> {
            val composer = first as Composer
            second as Int
            MessageContentKt.b(composer, RecomposeScopeImplKt.a(1))
            Unit
        }

        // Selectors 5 and 6 only check their argument types and return Unit. No other work is done
        // with the Message, Poll or String.
        5 -> {
            first as Message
            second as Poll
            Unit
        }

        6 -> {
            first as Poll
            second as String
            Unit
        }

        // Builds a string key for each list item, and the leading Int is ignored. Items that wrap
        // a message use that message's id. Date separators use a prefix plus the time read through
        // a, so a plain separator and a thread separator at time 1000 get the distinct keys
        // "date-separator-1000" and "thread-date-separator-1000". The remaining kinds get constant
        // keys, so two items of the same such kind would share a key.
        7 -> {
            first as Int
            when (val item = second as MessageListItemState) {
                is HasMessageListItemState -> item.a().id
                is DateSeparatorItemState -> "date-separator-" + item.a.time
                is ThreadDateSeparatorItemState -> "thread-date-separator-" + item.a.time
                is TypingItemState -> "typing-indicator"
                is EmptyThreadPlaceholderItemState -> "empty-thread-placeholder"
                is UnreadSeparatorItemState -> "unread-separator"
                is StartOfTheChannelItemState -> "start-of-the-channel"
            }
        }

        // Same pattern as selector 1: the Int is checked, and MessagesKt.b receives
        // RecomposeScopeImplKt.a(1) instead.
        8 -> {
            val composer = first as Composer
            second as Int
            MessagesKt.b(composer, RecomposeScopeImplKt.a(1))
            Unit
        }

        // Reads the state's current value once and hands it, together with the scope, to the
        // function held at MessagesKt.b.a. If that function returns anything other than a String,
        // the cast throws.
        9 -> {
            val scope = first as SaverScope
            val state: State<*> = second as MutableState<*>
            val value = state.value
            MessagesKt.b.a.invoke(scope, value) as String
        }

        // Turns the new-message state into a string, or null when there is none. A MyOwn whose a
        // prints as X becomes "my:X", an Other becomes "other:X", and Typing becomes the fixed
        // "typing", so the prefix tells the kind apart.
        10 -> {
            first as SaverScope
            when (val state = second as NewMessageState?) {
                is MyOwn -> "my:${state.a}"
                is Other -> "other:${state.a}"
                is Typing -> "typing"
                // Null input gives a null result rather than a string, so callers must accept null
                // here.
                null -> null
            }
        }

        // Captures the list state as a map with three fixed keys. The key strings are the only
        // link to the values, so renaming one changes what is stored under it.
        11 -> {
            first as SaverScope
            val state = second as MessagesLazyListState
            mapOf(
                "firstVisibleItemIndex" to state.a.h(),
                "firstVisibleItemScrollOffset" to state.a.i(),
                "messageOffsetHandler" to state.b,
            )
        }

        // Koin factory with no parameters used. The Long and Boolean are resolved from the scope
        // by type, like every use case that follows. The arguments are positional, so their order
        // must match the constructor. A missing definition for any type makes scope.get fail and
        // no view model is built.
        12 -> {
            val scope = first as Scope
            second as ParametersHolder
            TabListMessageChatViewModel(
                scope.get<Long>(),
                scope.get<Boolean>(),
                scope.get<GetMessagesUseCase>(),
                scope.get<DeleteMessageUseCase>(),
                scope.get<GetFoldersUseCase>(),
                scope.get<GoToNormalMessage>(),
                scope.get<GoToComposeMessage>(),
                scope.get<GoToComposeSMS>(),
                scope.get<IsAllowedToSendMessageUseCase>(),
                scope.get<IsAllowedToSendSmsUseCase>(),
                scope.get<GetOpenMessagesTabListenerUseCase>(),
                scope.get<GetCurrentAccountUseCase>(),
                scope.get<FetchDiscoveryUseCase>(),
                scope.get<GetUnreadMessageCountUseCase>(),
                scope.get<GoToRecipientSelectorUseCase>(),
                scope.get<RecipientsSelectedListenerUseCase>(),
                scope.get<GoToChatMessages>(),
                scope.get<RequestChatTokenUseCase>(),
                scope.get<GetUnreadChatChannelsCountUseCase>(),
                scope.get<ListenForMessageCountUseCase>(),
                scope.get<ConnectToChatUseCase>(),
                scope.get<GoToGroupChannelInfo>(),
                scope.get<GoToDirectChannelInfo>(),
                scope.get<TrackActivityEventUseCase>(),
                scope.get<StartChatTrackingListenerUseCase>(),
                scope.get<CreateChannelUseCase>(),
                scope.get<GetPushDeviceTokenUseCase>(),
                scope.get<RegisterChatPushDevice>(),
                scope.get<IsFeatureFlagEnabledUseCase>(),
                scope.get<IsChatEnabledUseCase>(),
            )
        }

        // Needs at least two parameters: the MessageEntity at index 0 and the list at index 1, in
        // that order. Every other dependency comes from the scope.
        13 -> {
            val scope = first as Scope
            val holder = second as ParametersHolder
            val entity = holder.elementAt<MessageEntity>(0, MessageEntity::class)
            // List<Nothing> fits the view model's list parameter whatever its element type
            val list = holder.elementAt<List<Nothing>>(1, List::class)
            MessageDetailViewModel(
                entity,
                scope.get<UpdateMessageUseCase>(),
                scope.get<DeleteMessageUseCase>(),
                scope.get<DownloadAttachmentUseCase>(),
                scope.get<GoToReplyMessage>(),
                scope.get<GoToForwardMessage>(),
                scope.get<GoToReplyAll>(),
                scope.get<GoToViewNotOpenedRecipients>(),
                scope.get<GoToViewOpenedRecipients>(),
                scope.get<GetIsFileDownloadedUseCase>(),
                scope.get<GetFileDownloadPathFromFileNameUseCase>(),
                list,
            )
        }

        // The recipient list comes from parameter index 0 and the ComposeMode from index 1, so
        // callers must pass both in that order.
        14 -> {
            val scope = first as Scope
            val holder = second as ParametersHolder
            ComposeSmsViewModel(
                holder.elementAt(0, List::class),
                holder.elementAt<ComposeMode>(1, ComposeMode::class),
                scope.get<SendSMSUseCase>(),
                scope.get<UploadAttachmentUseCase>(),
                scope.get<SendMessageUseCase>(),
                scope.get<GetPortalDetailsUseCase>(),
                scope.get<SearchContactsUseCase>(),
                scope.get<DeleteAttachmentUseCase>(),
                scope.get<ShowRatingUseCase>(),
                scope.get<GoToRecipientSelectorUseCase>(),
                scope.get<GetSelectedRecipientsListenerUseCase>(),
                scope.get<UpdateSelectedRecipientsListenerUseCase>(),
                scope.get<TrackActivityEventUseCase>(),
            )
        }

        // Unlike selector 14, only the list is read from the parameters, and ComposeMode is
        // resolved from the scope. A second parameter passed here is ignored.
        15 -> {
            val scope = first as Scope
            val holder = second as ParametersHolder
            ComposeMessageViewModel(
                holder.elementAt(0, List::class),
                scope.get<ComposeMode>(),
                scope.get<UploadAttachmentUseCase>(),
                scope.get<SendMessageUseCase>(),
                scope.get<GetPortalDetailsUseCase>(),
                scope.get<SearchContactsUseCase>(),
                scope.get<DeleteAttachmentUseCase>(),
                scope.get<ShowRatingUseCase>(),
                scope.get<GoToRecipientSelectorUseCase>(),
                scope.get<GetSelectedRecipientsListenerUseCase>(),
                scope.get<UpdateSelectedRecipientsListenerUseCase>(),
                scope.get<TrackActivityEventUseCase>(),
            )
        }

        // Selectors 16 and 17 call two different members of ModeratedMessageDialogKt. Each passes
        // RecomposeScopeImplKt.a(1) rather than the Int argument.
        16 -> {
            val composer = first as Composer
            second as Int
            ModeratedMessageDialogKt.b(composer, RecomposeScopeImplKt.a(1))
            Unit
        }

        17 -> {
            val composer = first as Composer
            second as Int
            ModeratedMessageDialogKt.c(composer, RecomposeScopeImplKt.a(1))
            Unit
        }

        // Builds the Intercom navigation use case with no dependencies. Each call to this factory
        // returns a new instance, and the scope and parameters are only type-checked.
        18 -> {
            first as Scope
            second as ParametersHolder
            GoToIntercomUseCaseImpl()
        }

        // The only dependency is the Navigator resolved from the scope.
        19 -> {
            val scope = first as Scope
            second as ParametersHolder
            GoToLegalUseCaseImpl(scope.get<Navigator>())
        }

        // Builds the More screen view model from thirty-four dependencies, all resolved from the
        // scope by type. The parameters are ignored, and the argument order must match the
        // constructor.
        20 -> {
            val scope = first as Scope
            second as ParametersHolder
            MoreViewModel(
                scope.get<LogFirebaseAnalyticsEventUseCase>(),
                scope.get<GetProfileUseCase>(),
                scope.get<GetContractsUseCase>(),
                scope.get<GetVersionNumberUseCase>(),
                scope.get<GetUnreadIntercomMessagesCountUseCase>(),
                scope.get<IsAllowedToSeeYourHours>(),
                scope.get<IsAllowedToSeeNewsUseCase>(),
                scope.get<IsAllowedToSeeEventsUseCase>(),
                scope.get<IsAllowedToSeeTimeOffUseCase>(),
                scope.get<IsAllowedToSeeAttendanceUseCase>(),
                scope.get<IsAllowedToSeeAvailabilityUseCase>(),
                scope.get<IsAllowedToSeePeopleUseCase>(),
                scope.get<GoToAttendanceUseCase>(),
                scope.get<GoToAvailabilityUseCase>(),
                scope.get<GoToDocumentsUseCase>(),
                scope.get<GoToEventsUseCase>(),
                scope.get<GoToIntercomUseCase>(),
                scope.get<GoToLegalUseCase>(),
                scope.get<GoToLinkUseCase>(),
                scope.get<GoToNewsUseCase>(),
                scope.get<GoToPeopleUseCase>(),
                scope.get<GoToTimeOffUseCase>(),
                scope.get<GoToYourHoursUseCase>(),
                scope.get<GoToHoursAndPayUseCase>(),
                scope.get<GetIntercomConfigurationUseCase>(),
                scope.get<TrackActivityEventUseCase>(),
                scope.get<IsMoreSurveyBannerDismissedUseCase>(),
                scope.get<SetIsMoreSurveyBannerDismissedUseCase>(),
                scope.get<GoToSurveyBottomSheetUseCase>(),
                scope.get<IsFeatureFlagEnabledUseCase>(),
                scope.get<GetNumberOfAppLaunchesUseCase>(),
                scope.get<IsAdminUseCase>(),
                scope.get<IsHoursAndPayBannerDismissedUseCase>(),
                scope.get<SetHoursAndPayBannerDismissedUseCase>(),
            )
        }

        // The DraftMessageResponse is unwrapped to its draft, which is mapped with null as the
        // second argument.
        21 -> {
            val mapping = first as DomainMapping
            val response = second as DraftMessageResponse
            mapping.h(response.draft, null)
        }

        // A single MessageResponse is unwrapped and mapped through k with a null second argument.
        // Selector 28 does exactly the same.
        22 -> {
            val mapping = first as DomainMapping
            val response = second as MessageResponse
            mapping.k(response.message, null)
        }

        // Maps every search hit to a message, preserving order, and passes the next and previous
        // cursors through unchanged. The warning is copied field by field, and it becomes null
        // when the response has none.
        23 -> {
            val mapping = first as DomainMapping
            val response = second as SearchMessagesResponse
            SearchMessagesResult(
                response.results.map { result ->
                    mapping.k(result.message, null).let { msg ->
                        val channelCid = msg.cid.ifBlank { null } ?: msg.channelInfo?.cid
                        // The channel id comes from the message's own cid unless that is blank,
                        // and otherwise from channelInfo. For example, cid "" with a channelInfo
                        // cid of "x" uses "x". When an id is found and MessageExtensionsKt.a
                        // returns null, the unchanged message is kept.
                        if (channelCid != null) MessageExtensionsKt.a(msg, channelCid) ?: msg else msg
                    }
                },
                response.next,
                response.previous,
                response.resultsWarning?.let { warning ->
                    SearchWarning(
                        warning.channel_search_cids,
                        warning.channel_search_count,
                        warning.warning_code,
                        warning.warning_description,
                    )
                },
            )
        }

        // Maps each message DTO in order with a null second argument, so an empty response gives
        // an empty list.
        24 -> {
            val mapping = first as DomainMapping
            val response = second as MessagesResponse
            response.messages.map { dto -> mapping.k(dto, null) }
        }

        // Builds the UserBlock straight from the response's three fields, and the mapping instance
        // is not used.
        25 -> {
            first as DomainMapping
            val response = second as BlockUserResponse
            UserBlock(
                response.blocked_by_user_id,
                response.blocked_user_id,
                response.created_at,
            )
        }

        // The response is unwrapped to its channel_member, which is mapped through j.
        26 -> {
            val mapping = first as DomainMapping
            val response = second as UpdateMemberPartialResponse
            mapping.j(response.channel_member)
        }

        // Calls the static DomainMapping.e on the attachment, so the mapping argument is only
        // type-checked.
        27 -> {
            first as DomainMapping
            val dto = second as AttachmentDto
            DomainMapping.e(dto)
        }

        // Identical to selector 22: the message is unwrapped from the response and mapped through
        // k with null.
        28 -> {
            val mapping = first as DomainMapping
            val response = second as MessageResponse
            mapping.k(response.message, null)
        }

        else -> {
            // Reached by any selector outside 0 to 28. It expects a PollVoteResponse and maps its
            // vote through q, so an unexpected selector paired with other argument types fails on
            // these casts.
            val mapping = first as DomainMapping
            val response = second as PollVoteResponse
            mapping.q(response.vote)
        }
    }
}
