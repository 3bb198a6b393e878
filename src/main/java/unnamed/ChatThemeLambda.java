/*
 * Holds every argument of one call to ChatThemeKt.a, along with four integer change masks, and
 * replays that call each time it is invoked as a Function2 with a Composer and an Integer. The
 * constructor only stores its parameters, and no field is written afterwards, so every replay
 * passes the same instances and only the Composer varies. invoke reads the fields in constructor
 * order and puts the Composer right after contentLambda. It then appends two masks adjusted by
 * updateChangedFlags and two masks exactly as stored. The result is always Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryConfig;
import io.getstream.chat.android.compose.ui.components.messages.factory.MessageContentFactory;
import io.getstream.chat.android.compose.ui.theme.AttachmentPickerTheme;
import io.getstream.chat.android.compose.ui.theme.ChannelOptionsTheme;
import io.getstream.chat.android.compose.ui.theme.ChatComponentFactory;
import io.getstream.chat.android.compose.ui.theme.ChatThemeKt;
import io.getstream.chat.android.compose.ui.theme.MessageComposerTheme;
import io.getstream.chat.android.compose.ui.theme.MessageDateSeparatorTheme;
import io.getstream.chat.android.compose.ui.theme.MessageOptionsTheme;
import io.getstream.chat.android.compose.ui.theme.MessageTheme;
import io.getstream.chat.android.compose.ui.theme.MessageUnreadSeparatorTheme;
import io.getstream.chat.android.compose.ui.theme.ReactionOptionsTheme;
import io.getstream.chat.android.compose.ui.theme.StreamColors;
import io.getstream.chat.android.compose.ui.theme.StreamDimens;
import io.getstream.chat.android.compose.ui.theme.StreamKeyboardBehaviour;
import io.getstream.chat.android.compose.ui.theme.StreamRippleConfiguration;
import io.getstream.chat.android.compose.ui.theme.StreamShapes;
import io.getstream.chat.android.compose.ui.theme.StreamTypography;
import io.getstream.chat.android.compose.ui.util.MessageAlignmentProvider;
import io.getstream.chat.android.compose.ui.util.MessagePreviewFormatter;
import io.getstream.chat.android.compose.ui.util.MessagePreviewIconFactory;
import io.getstream.chat.android.compose.ui.util.MessageTextFormatter;
import io.getstream.chat.android.compose.ui.util.PollSwitchItemFactory;
import io.getstream.chat.android.compose.ui.util.QuotedMessageTextFormatter;
import io.getstream.chat.android.compose.ui.util.ReactionIconFactory;
import io.getstream.chat.android.compose.ui.util.SearchResultNameFormatter;
import io.getstream.chat.android.compose.ui.util.StreamCoilImageLoaderFactory;
import io.getstream.chat.android.ui.common.helper.DateFormatter;
import io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator;
import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor;
import io.getstream.chat.android.ui.common.helper.DurationFormatter;
import io.getstream.chat.android.ui.common.helper.ImageAssetTransformer;
import io.getstream.chat.android.ui.common.helper.ImageHeadersProvider;
import io.getstream.chat.android.ui.common.helper.ReactionPushEmojiFactory;
import io.getstream.chat.android.ui.common.helper.TimeProvider;
import io.getstream.chat.android.ui.common.images.resizing.StreamCdnImageResizing;
import io.getstream.chat.android.ui.common.model.UserPresence;
import io.getstream.chat.android.ui.common.permissions.SystemAttachmentsPickerConfig;
import io.getstream.chat.android.ui.common.state.messages.list.MessageOptionsUserReactionAlignment;
import io.getstream.chat.android.ui.common.utils.ChannelNameFormatter;
import io.getstream.sdk.chat.audio.recording.StreamMediaRecorder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 interface, so both invoke arguments arrive as Object and are cast
 * inside; a first argument that is not a Composer, or a second that is not an Integer, fails with
 * ClassCastException, and a null second argument fails with NullPointerException when it is
 * unboxed.
 */
public final class ChatThemeLambda implements Function2 {
    public final boolean enabled;
    public final SystemAttachmentsPickerConfig attachmentPickerConfig;
    public final StreamColors colors;
    public final StreamDimens dimens;
    public final StreamTypography typography;
    public final StreamShapes shapes;
    public final StreamRippleConfiguration rippleConfiguration;
    public final UserPresence userPresence;
    public final ChatComponentFactory componentFactory;
    /**
     * contentList, overlayList, footerList and optionsList are raw Lists, so their element types
     * are not checked here; each is forwarded as the same reference the constructor received.
     */
    public final List contentList;
    public final MessageContentFactory messageContentFactory;
    public final List overlayList;
    public final List footerList;
    public final ReactionIconFactory reactionIconFactory;
    public final ReactionPushEmojiFactory reactionPushEmojiFactory;
    public final ReactionOptionsTheme reactionOptionsTheme;
    public final MessagePreviewIconFactory messagePreviewIconFactory;
    public final PollSwitchItemFactory pollSwitchItemFactory;
    public final DateFormatter dateFormatter;
    public final TimeProvider timeProvider;
    public final DurationFormatter durationFormatter;
    public final ChannelNameFormatter channelNameFormatter;
    public final MessagePreviewFormatter messagePreviewFormatter;
    public final SearchResultNameFormatter searchResultNameFormatter;
    public final StreamCoilImageLoaderFactory imageLoaderFactory;
    public final ImageHeadersProvider imageHeadersProvider;
    public final DownloadAttachmentUriGenerator downloadUriGenerator;
    public final DownloadRequestInterceptor downloadRequestInterceptor;
    public final ImageAssetTransformer imageAssetTransformer;
    public final MessageAlignmentProvider messageAlignmentProvider;
    public final MessageOptionsTheme messageOptionsTheme;
    public final ChannelOptionsTheme channelOptionsTheme;
    public final MessageOptionsUserReactionAlignment userReactionAlignment;
    public final List optionsList;
    /**
     * enabled, messageListVisible and threadListVisible are all booleans in different argument
     * positions, so swapping two of them in the constructor call or in invoke would still compile
     * and would silently change which flag the callee sees.
     */
    public final boolean messageListVisible;
    public final StreamCdnImageResizing cdnImageResizing;
    public final boolean threadListVisible;
    /**
     * messageTheme and threadMessageTheme share a type, so only their position tells them apart;
     * the order in the constructor and in invoke must match the parameter order of ChatThemeKt.a.
     */
    public final MessageTheme messageTheme;
    public final MessageTheme threadMessageTheme;
    public final MessageDateSeparatorTheme dateSeparatorTheme;
    public final MessageUnreadSeparatorTheme unreadSeparatorTheme;
    public final MessageComposerTheme composerTheme;
    public final AttachmentPickerTheme attachmentPickerTheme;
    public final MessageTextFormatter messageTextFormatter;
    public final QuotedMessageTextFormatter quotedMessageTextFormatter;
    public final StreamMediaRecorder mediaRecorder;
    public final StreamKeyboardBehaviour keyboardBehaviour;
    public final MediaGalleryConfig mediaGalleryConfig;
    /**
     * Stored as ComposableLambdaImpl rather than a general Function2 and passed as the last value
     * argument, immediately before the Composer.
     */
    public final ComposableLambdaImpl contentLambda;
    /**
     * First change mask: invoke sets its lowest bit and then passes it through updateChangedFlags
     * before handing it on.
     */
    public final int changedBits;
    /**
     * Second change mask: invoke passes it through updateChangedFlags too, but leaves its lowest
     * bit as stored.
     */
    public final int changedBits2;
    /**
     * The third and fourth masks reach ChatThemeKt.a exactly as stored, after the two adjusted
     * ones.
     */
    public final int changedBits3;
    public final int changedBits4;

    /**
     * Performs no null, range or consistency checks; each reference parameter, including the Lists
     * and contentLambda, is kept as given.
     */
    public ChatThemeLambda(boolean enabled, SystemAttachmentsPickerConfig attachmentPickerConfig,
            StreamColors colors, StreamDimens dimens, StreamTypography typography, StreamShapes shapes,
            StreamRippleConfiguration rippleConfiguration, UserPresence userPresence,
            ChatComponentFactory componentFactory, List contentList,
            MessageContentFactory messageContentFactory, List overlayList, List footerList,
            ReactionIconFactory reactionIconFactory, ReactionPushEmojiFactory reactionPushEmojiFactory,
            ReactionOptionsTheme reactionOptionsTheme, MessagePreviewIconFactory messagePreviewIconFactory,
            PollSwitchItemFactory pollSwitchItemFactory, DateFormatter dateFormatter,
            TimeProvider timeProvider, DurationFormatter durationFormatter,
            ChannelNameFormatter channelNameFormatter, MessagePreviewFormatter messagePreviewFormatter,
            SearchResultNameFormatter searchResultNameFormatter,
            StreamCoilImageLoaderFactory imageLoaderFactory, ImageHeadersProvider imageHeadersProvider,
            DownloadAttachmentUriGenerator downloadUriGenerator,
            DownloadRequestInterceptor downloadRequestInterceptor,
            ImageAssetTransformer imageAssetTransformer,
            MessageAlignmentProvider messageAlignmentProvider,
            MessageOptionsTheme messageOptionsTheme, ChannelOptionsTheme channelOptionsTheme,
            MessageOptionsUserReactionAlignment userReactionAlignment, List optionsList,
            boolean messageListVisible, StreamCdnImageResizing cdnImageResizing,
            boolean threadListVisible, MessageTheme messageTheme, MessageTheme threadMessageTheme,
            MessageDateSeparatorTheme dateSeparatorTheme, MessageUnreadSeparatorTheme unreadSeparatorTheme,
            MessageComposerTheme composerTheme, AttachmentPickerTheme attachmentPickerTheme,
            MessageTextFormatter messageTextFormatter,
            QuotedMessageTextFormatter quotedMessageTextFormatter, StreamMediaRecorder mediaRecorder,
            StreamKeyboardBehaviour keyboardBehaviour, MediaGalleryConfig mediaGalleryConfig,
            ComposableLambdaImpl contentLambda, int changedBits, int changedBits2,
            int changedBits3, int changedBits4) {
        // The assignments follow parameter order and hold no logic, so adding a parameter takes a
        // new field, an assignment here and an argument in the matching position in invoke.
        this.enabled = enabled;
        this.attachmentPickerConfig = attachmentPickerConfig;
        this.colors = colors;
        this.dimens = dimens;
        this.typography = typography;
        this.shapes = shapes;
        this.rippleConfiguration = rippleConfiguration;
        this.userPresence = userPresence;
        this.componentFactory = componentFactory;
        this.contentList = contentList;
        this.messageContentFactory = messageContentFactory;
        this.overlayList = overlayList;
        this.footerList = footerList;
        this.reactionIconFactory = reactionIconFactory;
        this.reactionPushEmojiFactory = reactionPushEmojiFactory;
        this.reactionOptionsTheme = reactionOptionsTheme;
        this.messagePreviewIconFactory = messagePreviewIconFactory;
        this.pollSwitchItemFactory = pollSwitchItemFactory;
        this.dateFormatter = dateFormatter;
        this.timeProvider = timeProvider;
        this.durationFormatter = durationFormatter;
        this.channelNameFormatter = channelNameFormatter;
        this.messagePreviewFormatter = messagePreviewFormatter;
        this.searchResultNameFormatter = searchResultNameFormatter;
        this.imageLoaderFactory = imageLoaderFactory;
        this.imageHeadersProvider = imageHeadersProvider;
        this.downloadUriGenerator = downloadUriGenerator;
        this.downloadRequestInterceptor = downloadRequestInterceptor;
        this.imageAssetTransformer = imageAssetTransformer;
        this.messageAlignmentProvider = messageAlignmentProvider;
        this.messageOptionsTheme = messageOptionsTheme;
        this.channelOptionsTheme = channelOptionsTheme;
        this.userReactionAlignment = userReactionAlignment;
        this.optionsList = optionsList;
        this.messageListVisible = messageListVisible;
        this.cdnImageResizing = cdnImageResizing;
        this.threadListVisible = threadListVisible;
        this.messageTheme = messageTheme;
        this.threadMessageTheme = threadMessageTheme;
        this.dateSeparatorTheme = dateSeparatorTheme;
        this.unreadSeparatorTheme = unreadSeparatorTheme;
        this.composerTheme = composerTheme;
        this.attachmentPickerTheme = attachmentPickerTheme;
        this.messageTextFormatter = messageTextFormatter;
        this.quotedMessageTextFormatter = quotedMessageTextFormatter;
        this.mediaRecorder = mediaRecorder;
        this.keyboardBehaviour = keyboardBehaviour;
        this.mediaGalleryConfig = mediaGalleryConfig;
        this.contentLambda = contentLambda;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.changedBits3 = changedBits3;
        this.changedBits4 = changedBits4;
    }

    /**
     * The stored masks, not the incoming Integer, decide the flags passed on: the Integer is
     * unboxed only for its type check and its value is dropped.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // OR-ing 1 forces bit 0 on whatever was stored before updateChangedFlags adjusts the mask;
        // for example, a stored 6 becomes 7 and a stored 7 stays 7, so the replayed call always
        // carries bit 0 set.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Unlike the first mask, bit 0 here is not forced; a stored 0 goes into updateChangedFlags
        // as 0.
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        // Reordering any argument here would send values to the wrong parameters, and neighbouring
        // Lists, booleans and MessageTheme values would not be caught by the compiler; the
        // Composer must stay between contentLambda and the four masks.
        ChatThemeKt.a(this.enabled, this.attachmentPickerConfig, this.colors, this.dimens, this.typography, this.shapes, this.rippleConfiguration, this.userPresence, this.componentFactory, this.contentList, this.messageContentFactory, this.overlayList, this.footerList, this.reactionIconFactory, this.reactionPushEmojiFactory, this.reactionOptionsTheme, this.messagePreviewIconFactory, this.pollSwitchItemFactory, this.dateFormatter, this.timeProvider, this.durationFormatter, this.channelNameFormatter, this.messagePreviewFormatter, this.searchResultNameFormatter, this.imageLoaderFactory, this.imageHeadersProvider, this.downloadUriGenerator, this.downloadRequestInterceptor, this.imageAssetTransformer, this.messageAlignmentProvider, this.messageOptionsTheme, this.channelOptionsTheme, this.userReactionAlignment, this.optionsList, this.messageListVisible, this.cdnImageResizing, this.threadListVisible, this.messageTheme, this.threadMessageTheme, this.dateSeparatorTheme, this.unreadSeparatorTheme, this.composerTheme, this.attachmentPickerTheme, this.messageTextFormatter, this.quotedMessageTextFormatter, this.mediaRecorder, this.keyboardBehaviour, this.mediaGalleryConfig, this.contentLambda, (Composer)composer, changedFlags, changedFlags2, this.changedBits3, this.changedBits4);
        // Any value ChatThemeKt.a returns is discarded; the Function2 contract is satisfied with
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
