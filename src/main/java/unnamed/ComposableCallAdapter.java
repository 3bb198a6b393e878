/*
 * Defers one of thirty composable calls, chosen by kind, until it is invoked with a composer and a
 * changed value, so one class can serve many call sites. The call's arguments sit in three Object
 * slots and two int slots, and invoke casts each slot to the type the chosen target expects, so
 * slot names often do not match their contents. Targets are called in three shapes: forward both
 * stored ints plus the unboxed changed value and return the target's result; pass flags derived
 * from a stored int and return Unit; or use a stored int as an ordinary argument.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;

import io.getstream.chat.android.compose.handlers.LoadMoreHandlerKt;
import io.getstream.chat.android.compose.state.messages.attachments.AttachmentState;
import io.getstream.chat.android.compose.ui.attachments.content.FileUploadContentKt;
import io.getstream.chat.android.compose.ui.attachments.content.LinkAttachmentContentKt;
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewScreenKt;
import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoOptionKt;
import io.getstream.chat.android.compose.ui.components.channels.ChannelMembersKt;
import io.getstream.chat.android.compose.ui.components.suggestions.commands.CommandSuggestionListKt;
import io.getstream.chat.android.compose.ui.util.ImageUtilsKt;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.HomeCardScaffoldKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.states.ComposerState;
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState;
import io.intercom.android.sdk.m5.conversation.ui.ConversationErrorScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.EventRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinStreamingRowKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.FileType;
import io.intercom.android.sdk.models.StreamingPart;
import io.intercom.android.sdk.survey.block.CodeBlockKt;
import io.intercom.android.sdk.tickets.FIleAttachmentListKt;
import io.intercom.android.sdk.ui.component.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.logger.Level;
import org.koin.dsl.KoinConfiguration;

import planday.feature.people.employeedetails.view.customviews.ChipComponentKt;

public final class ComposableCallAdapter implements Function2 {
    /**
     * Not always a function: kind 2 reads it as a Shape, 5 as a User, 14 as a FileType, 20 as a
     * ContentScale and 21 as a String.
     */
    public final Object callback;
    /**
     * Main argument of the target; its runtime type must match the cast for the stored kind, such
     * as a List for kinds 5, 10, 13, 16 and 22 or an AttachmentState for kinds 15 and 26.
     */
    public final Object item;
    /**
     * Usually cast to Modifier, but kinds 7 and 21 read it as a String, 10 as a Function3, 17 and
     * 27 as a Function0, 24 as a Function2 and 25 as a ComposableLambdaImpl.
     */
    public final Object modifier;
    /**
     * For most kinds this is either forwarded as is or, with its low bit set, turned into updated
     * flags; for kinds 7 and 25 it is passed unchanged as a plain int argument.
     */
    public final int changed;
    /**
     * Forwarded untouched for most kinds; for kinds 7 and 25 it is instead ORed with 1 and run
     * through updateChangedFlags.
     */
    public final int changedMask;

    // Selects which composable call this adapter performs.
    public final int kind;

    /**
     * The four constructors differ only in parameter order and static types, and each copies all
     * six values into the same fields; this one and the third demand a Modifier, and the second
     * demands a List for callback.
     */
    public ComposableCallAdapter(Modifier modifier, Object item, Object callback, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.item = item;
        this.callback = callback;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * A List callback fits kinds 7, 17 and 22, the only kinds whose targets read callback as a
     * List.
     */
    public ComposableCallAdapter(Object item, int changed, List callback, Object modifier, int changedMask, int kind) {
        this.kind = kind;
        this.item = item;
        this.changed = changed;
        this.callback = callback;
        this.modifier = modifier;
        this.changedMask = changedMask;
    }

    public ComposableCallAdapter(Object item, Modifier modifier, Object callback, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.item = item;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public ComposableCallAdapter(Object item, Object callback, Object modifier, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        // Casts are checked only when a case runs, so an instance built with the wrong value types
        // for its kind fails with ClassCastException on invoke, not at construction.
        switch (kind) {
            // First shape: the target gets changed and changedMask plus the unboxed changed
            // argument, and its own return value is returned; a null changed argument throws while
            // unboxing. Kind 0, for example, passes item as an article result row, callback as a
            // Function1 and modifier as a Modifier.
            case 0: return ArticleResultRowComponentKt.b((ArticleSearchResultRow.ArticleResultRow) item, (Function1) callback, (Modifier) modifier, changed, changedMask, (Composer) composerArg, (int) changedArg);
            case 1: return ArticleRowComponentKt.d((Modifier) modifier, (CollectionDetailsRow.ArticleRow) item, (Function1) callback, changed, changedMask, (Composer) composerArg, (int) changedArg);
            case 2: return AvatarIconKt.m((Modifier) modifier, (AvatarWrapper) item, (Shape) callback, changed, changedMask, (Composer) composerArg, (int) changedArg);
            // Second shape: the changed argument is ignored, the target gets
            // updateChangedFlags(changed | 1) and the raw changedMask, and Unit is returned. With
            // changed 4, the flags are built from 5.
            case 3: BadgeKt.BadgedBox((ComposableLambdaImpl) item, (Modifier) modifier, (ComposableLambdaImpl) callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask); return Unit.INSTANCE;
            case 4: ChannelInfoOptionKt.a((Modifier) modifier, (Function0) item, (ComposableLambdaImpl) callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask); return Unit.INSTANCE;
            case 5: ChannelMembersKt.a((List) item, (Modifier) modifier, (User) callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask); return Unit.INSTANCE;
            case 6: return ChatFullNotificationKt.f((Conversation) item, (AppConfig) callback, (Modifier) modifier, changed, changedMask, (Composer) composerArg, (int) changedArg);
            // Third shape, shared with kind 25: changed is the int argument after the String, and
            // the flags come from changedMask | 1, with no separate mask passed.
            case 7: ChipComponentKt.ChipComponent((String) item, changed, (List) callback, (String) modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedMask | 1)); return Unit.INSTANCE;
            case 8: return CodeBlockKt.c((Block) item, (Modifier) modifier, (Function1) callback, changed, changedMask, (Composer) composerArg, (int) changedArg);
            case 9: return CollectionRowComponentKt.c((CollectionRowData) item, (Function1) callback, (Modifier) modifier, changed, changedMask, (Composer) composerArg, (int) changedArg);
            case 10: CommandSuggestionListKt.a((List) item, (Function1) callback, (Function3) modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask); return Unit.INSTANCE;
            case 11: return ConversationEndedCardKt.c((Modifier) modifier, (Function0) item, (ComposerState.ConversationEnded) callback, changed, changedMask, (Composer) composerArg, (int) changedArg);
            case 12: return ConversationErrorScreenKt.b((ConversationUiState.Error) item, (Function0) callback, (Modifier) modifier, changed, changedMask, (Composer) composerArg, (int) changedArg);
            case 13: return EventRowKt.a((Modifier) modifier, (List) item, (AvatarWrapper) callback, changed, changedMask, (Composer) composerArg, (int) changedArg);
            case 14: return FIleAttachmentListKt.d((Modifier) modifier, (String) item, (FileType) callback, changed, changedMask, (Composer) composerArg, (int) changedArg);
            case 15: FileUploadContentKt.b((AttachmentState) item, (Modifier) modifier, (Function2) callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask); return Unit.INSTANCE;
            case 16: return FinStreamingRowKt.d((List) item, (StreamingPart) callback, (Modifier) modifier, changed, changedMask, (Composer) composerArg, (int) changedArg);
            case 17: return HelpCenterScreenKt.a((HelpCenterViewModel) item, (List) callback, (Function0) modifier, changed, changedMask, (Composer) composerArg, (int) changedArg);
            case 18: return HomeCardScaffoldKt.a((Modifier) modifier, (String) item, (Function2) callback, changed, changedMask, (Composer) composerArg, (int) changedArg);
            case 19: return HomeHeaderKt.c((Modifier) modifier, (HomeUiState.Error.ErrorHeader) item, (Function0) callback, changed, changedMask, (Composer) composerArg, (int) changedArg);
            // item is passed without a cast, so any object type is accepted in this slot.
            case 20: ImageUtilsKt.c(item, (Modifier) modifier, (ContentScale) callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask); return Unit.INSTANCE;
            case 21: return InAppNotificationCardKt.d((String) item, (String) callback, (String) modifier, changed, changedMask, (Composer) composerArg, (int) changedArg);
            case 22: return InlineSourcesSheetContentKt.b((List) item, (List) callback, (Modifier) modifier, changed, changedMask, (Composer) composerArg, (int) changedArg);
            case 23: return IntercomCardKt.b((Modifier) modifier, (IntercomCardStyle.Style) item, (Function3) callback, changed, changedMask, (Composer) composerArg, (int) changedArg);
            case 24: KoinApplicationKt.KoinMultiplatformApplication((KoinConfiguration) item, (Level) callback, (Function2) modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask); return Unit.INSTANCE;
            // changed supplies the int second argument of LazyLayoutPinnableItem, so here it is
            // data rather than flags; modifier carries the content lambda.
            case 25: LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(item, changed, (LazyLayoutPinnedItemList) callback, (ComposableLambdaImpl) modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedMask | 1)); return Unit.INSTANCE;
            case 26: LinkAttachmentContentKt.b((AttachmentState) item, (Modifier) modifier, (Function1) callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask); return Unit.INSTANCE;
            case 27: LoadMoreHandlerKt.b((LazyListState) item, (Function0) callback, (Function0) modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask); return Unit.INSTANCE;
            case 28: MediaGalleryPreviewScreenKt.f((Message) item, (Function0) callback, (Modifier) modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask); return Unit.INSTANCE;
            // Reached for kind 29 and for every value not matched above, including negatives.
            default:
                MediaGalleryPreviewScreenKt.m((Message) item, (ConnectionState) callback, (Modifier) modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask);
                return Unit.INSTANCE;
        }
    }
}
