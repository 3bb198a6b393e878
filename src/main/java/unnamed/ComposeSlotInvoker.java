/*
 * Stores up to two objects and two ints, then replays a Compose call when invoked with a Composer
 * and an Integer. The `variant` field picks which of eighteen composable functions receives them:
 * 0 to 16 each have a case, and the default covers the rest. Some branches forward the Integer as
 * the target's last argument and return whatever the target returns. The others discard the
 * Integer, pass a stored mask through updateChangedFlags, and return Unit.INSTANCE. The three
 * constructors differ only in how their arguments land in `first` and `second`.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorvofen.ui.compose.AvatarData;
import com.dorvofen.ui.compose.AvatarInitialsKt;

import io.getstream.chat.android.compose.handlers.LoadMoreHandlerKt;
import io.getstream.chat.android.compose.state.reactionoptions.ReactionOptionItemState;
import io.getstream.chat.android.compose.state.userreactions.UserReactionItemState;
import io.getstream.chat.android.compose.ui.attachments.preview.internal.MediaGalleryPageKt;
import io.getstream.chat.android.compose.ui.components.reactionoptions.ReactionOptionItemKt;
import io.getstream.chat.android.compose.ui.components.userreactions.UserReactionItemKt;
import io.getstream.chat.android.models.Attachment;
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.TicketStatusHeaderArgs;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsUiState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionSummaryComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.EmptyState;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import io.intercom.android.sdk.survey.ui.components.LoadingComponentKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardState;
import io.intercom.android.sdk.tickets.list.ui.TicketsEmptyScreenKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotInvoker implements Function2 {
    /**
     * Any value outside 0 to 16 falls to the default branch, which calls UserReactionItemKt.a.
     */
    public final int variant;
    /**
     * Each branch casts this to its own type: a Modifier in most branches, a LazyListState in
     * variant 8, an Attachment in 10 and a List in 11. A mismatch with `variant` only fails when
     * invoke runs.
     */
    public final Object first;
    /**
     * Holds the content argument for the target, cast per branch; it is a Function0 in variant 8,
     * a PagerState in 10 and a Function1 in 11.
     */
    public final Object second;
    /**
     * In variants 2, 13 and the default this becomes the changed mask given to updateChangedFlags.
     * In 8 and 10 it is an ordinary int argument, and in the rest it is passed through unchanged.
     */
    public final int intArg;
    /**
     * In variants 8 and 10 this becomes the changed mask. In 2, 13 and the default it is the
     * trailing argument after that mask, and in the rest it is passed through unchanged.
     */
    public final int flags;

    /**
     * The objects are swapped on storage: obj goes to `second` and the Modifier to `first`, which
     * matches the branches that cast `first` to Modifier.
     */
    public ComposeSlotInvoker(Object obj, Modifier modifier, int intArg, int flags, int variant) {
        this.variant = variant;
        this.second = obj;
        this.first = modifier;
        this.intArg = intArg;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch first needs obj2 to be a non-null Integer and obj to be a Composer, or the
        // unboxing or cast throws. Branches 2, 8, 10, 13 and the default unbox the value only to
        // discard it.
        switch (this.variant) {
            case 0: {
                int intValue = ((Integer) obj2).intValue();
                return AskedAboutRowKt.a((Modifier) this.first, (Part) this.second, this.intArg, this.flags, (Composer) obj, intValue);
            }
            case 1: {
                int intValue = ((Integer) obj2).intValue();
                return AttachmentBlockKt.c((Modifier) this.first, (BlockAttachment) this.second, this.intArg, this.flags, (Composer) obj, intValue);
            }
            case 2: {
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored mask before updateChangedFlags; for example, a stored
                // intArg of 6 becomes 7. Branches 8, 10, 13 and the default repeat this step.
                AvatarInitialsKt.AvatarInitials((Modifier) this.first, (AvatarData) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), this.flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue = ((Integer) obj2).intValue();
                return CollectionSummaryComponentKt.b((CollectionDetailsUiState.Content) this.second, (Modifier) this.first, this.intArg, this.flags, (Composer) obj, intValue);
            }
            case 4: {
                int intValue = ((Integer) obj2).intValue();
                return ErrorComponentKt.a((SurveyState.Error) this.second, (Modifier) this.first, this.intArg, this.flags, (Composer) obj, intValue);
            }
            case 5: {
                int intValue = ((Integer) obj2).intValue();
                return ExpandedTeamPresenceLayoutKt.a((ExpandedTeamPresenceState) this.second, (Modifier) this.first, this.intArg, this.flags, (Composer) obj, intValue);
            }
            case 6: {
                int intValue = ((Integer) obj2).intValue();
                return HomeHeaderKt.d((Modifier) this.first, (HomeUiState.Content.ContentHeader) this.second, this.intArg, this.flags, (Composer) obj, intValue);
            }
            case 7: {
                int intValue = ((Integer) obj2).intValue();
                return InAppNotificationCardKt.a((Conversation) this.second, (Modifier) this.first, this.intArg, this.flags, (Composer) obj, intValue);
            }
            case 8: {
                ((Integer) obj2).intValue();
                // Here the mask comes from `flags` rather than `intArg`, and `intArg` is an
                // ordinary argument placed between the list state and the callback.
                LoadMoreHandlerKt.a((LazyListState) this.first, this.intArg, (Function0) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                int intValue = ((Integer) obj2).intValue();
                return LoadingComponentKt.a((SurveyState.Loading) this.second, (Modifier) this.first, this.intArg, this.flags, (Composer) obj, intValue);
            }
            case 10: {
                ((Integer) obj2).intValue();
                // Like variant 8, this uses `flags` as the mask. The argument order is Attachment,
                // then PagerState, then `intArg`, with no Modifier.
                MediaGalleryPageKt.b((Attachment) this.first, (PagerState) this.second, this.intArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                int intValue = ((Integer) obj2).intValue();
                // The callback sits between `intArg` and `flags`, and the Integer from obj2 is
                // still forwarded as the last argument.
                return PreviewBottomBarKt.c((List) this.first, this.intArg, (Function1) this.second, this.flags, (Composer) obj, intValue);
            }
            case 12: {
                int intValue = ((Integer) obj2).intValue();
                return PreviewUriKt.a((Modifier) this.first, (Uri) this.second, this.intArg, this.flags, (Composer) obj, intValue);
            }
            case 13: {
                ((Integer) obj2).intValue();
                ReactionOptionItemKt.a((ReactionOptionItemState) this.second, (Modifier) this.first, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), this.flags);
                return Unit.INSTANCE;
            }
            case 14: {
                int intValue = ((Integer) obj2).intValue();
                return TicketHeaderKt.a((Modifier) this.first, (TicketStatusHeaderArgs) this.second, this.intArg, this.flags, (Composer) obj, intValue);
            }
            case 15: {
                int intValue = ((Integer) obj2).intValue();
                return TicketTimelineCardKt.a((TicketTimelineCardState) this.second, (Modifier) this.first, this.intArg, this.flags, (Composer) obj, intValue);
            }
            case 16: {
                int intValue = ((Integer) obj2).intValue();
                return TicketsEmptyScreenKt.b((EmptyState) this.second, (Modifier) this.first, this.intArg, this.flags, (Composer) obj, intValue);
            }
            default: {
                ((Integer) obj2).intValue();
                // Variant 17 and any other value beyond 16 reach this call. It then fails at the
                // casts if `first` and `second` are not a Modifier and a UserReactionItemState.
                UserReactionItemKt.a((UserReactionItemState) this.second, (Modifier) this.first, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order fits variants 8 and 11: a non-Modifier object in `first` and a callback
     * in `second`.
     */
    public ComposeSlotInvoker(Object obj, int intArg, Function function, int flags, int variant) {
        this.variant = variant;
        this.first = obj;
        this.intArg = intArg;
        this.second = function;
        this.flags = flags;
    }

    /**
     * Stores both objects in the given order with no swap, so the caller alone decides which
     * branch's casts will hold.
     */
    public ComposeSlotInvoker(int intArg, int flags, int variant, Object obj, Object obj2) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.intArg = intArg;
        this.flags = flags;
    }
}
