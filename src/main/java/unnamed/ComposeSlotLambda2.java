/*
 * Captures up to six arbitrary arguments, a Modifier and two int masks for one of seven
 * composables, and replays them when invoked with a Composer and an int. Each typed constructor
 * fixes kind from 1 to 5 and spreads its arguments over the generic fields first to sixth in its
 * own order. The matching invoke branch casts those fields back in the reverse mapping. Changing
 * which field a constructor writes without changing its branch, or the reverse, makes that branch
 * cast the wrong object and throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.AsyncImageKt;
import coil3.compose.internal.AsyncImageState;

import io.getstream.chat.android.compose.state.channels.list.ItemState;
import io.getstream.chat.android.compose.ui.channel.attachments.ChannelMediaAttachmentsScreenKt;
import io.getstream.chat.android.compose.ui.channel.info.GroupChannelInfoScreenKt;
import io.getstream.chat.android.compose.ui.channels.list.SearchResultItemKt;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.channel.attachments.ChannelAttachmentsViewState;
import io.getstream.chat.android.ui.common.state.channel.info.ChannelInfoViewState;
import io.getstream.chat.android.ui.common.state.messages.list.ChannelHeaderViewState;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BottomMetadata;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ClickableMessageRowKt;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.ui.component.PermissionDeniedDialogKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import planday.ui.components.orbit.OrbitPillKt;
import planday.ui.components.orbit.OrbitPillType;

public final class ComposeSlotLambda2 implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Generic slots whose type depends on kind. For example, sixth is a Function1 for kinds 0, 1,
     * 3 and default, a Function0 for kind 4, an Alignment.Horizontal for kind 2 and a String for
     * kind 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int changed;
    public final int defaults;

    /**
     * Fixes kind 3: user, header state and info state go to first, second and third, and the three
     * callbacks go to fourth, fifth and sixth in order.
     */
    public ComposeSlotLambda2(Modifier modifier, User user, ChannelHeaderViewState headerState, ChannelInfoViewState infoState, Function0 action, Function0 otherAction, Function1 callback, int changed, int defaults) {
        this.kind = 3;
        this.modifier = modifier;
        this.first = user;
        this.second = headerState;
        this.third = infoState;
        this.fourth = action;
        this.fifth = otherAction;
        this.sixth = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 1. The first Function1 goes to sixth, and the two Function0 values go to second
     * and fourth, matching the casts in case 1.
     */
    public ComposeSlotLambda2(Modifier modifier, ChannelAttachmentsViewState viewState, Function1 callback, Function0 action, Function0 otherAction, Function1 secondCallback, Function1 thirdCallback, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = viewState;
        this.sixth = callback;
        this.second = action;
        this.fourth = otherAction;
        this.third = secondCallback;
        this.fifth = thirdCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 5 and stores firstText in second and secondText in first. Case 5 passes second
     * before first, so the callee receives them in constructor order again.
     */
    public ComposeSlotLambda2(Modifier modifier, String firstText, String secondText, String thirdText, Integer number, Function0 action, Function0 otherAction, int changed, int defaults) {
        this.kind = 5;
        this.modifier = modifier;
        this.second = firstText;
        this.first = secondText;
        this.sixth = thirdText;
        this.third = number;
        this.fourth = action;
        this.fifth = otherAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 4; the Function0 goes to sixth, between the second content slot and the remaining
     * Function2 slots.
     */
    public ComposeSlotLambda2(Modifier modifier, OrbitPillType type, Function2 content, Function0 action, Function2 secondContent, Function2 thirdContent, Function2 fourthContent, int changed, int defaults) {
        this.kind = 4;
        this.modifier = modifier;
        this.first = type;
        this.second = content;
        this.sixth = action;
        this.third = secondContent;
        this.fourth = thirdContent;
        this.fifth = fourthContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 2; alignment goes to sixth and padding to third, as case 2 expects.
     */
    public ComposeSlotLambda2(Part part, Modifier modifier, BottomMetadata metadata, Alignment.Horizontal alignment, PaddingValues padding, Function0 action, Function5 content, int changed, int defaults) {
        this.kind = 2;
        this.first = part;
        this.modifier = modifier;
        this.second = metadata;
        this.sixth = alignment;
        this.third = padding;
        this.fourth = action;
        this.fifth = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The only constructor that takes kind as an argument, so kind 0 and any value above 5 come
     * only from here. The third parameter lands in sixth and the fourth in third.
     */
    public ComposeSlotLambda2(Object first, Object second, Modifier modifier, Function1 callback, Function function, Object fourth, Object fifth, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.sixth = callback;
        this.third = function;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                AsyncImageState asyncImageState = (AsyncImageState) this.first;
                String str = (String) this.second;
                Function1 firstCallback = (Function1) this.sixth;
                Function1 secondCallback = (Function1) this.third;
                Alignment alignment = (Alignment) this.fourth;
                ContentScale contentScale = (ContentScale) this.fifth;
                // Both masks go through updateChangedFlags here. Other branches convert only
                // changed and pass defaults unchanged.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
                AsyncImageKt.a(asyncImageState, str, this.modifier, firstCallback, secondCallback, alignment, contentScale, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ChannelAttachmentsViewState channelAttachmentsViewState = (ChannelAttachmentsViewState) this.first;
                Function0 action = (Function0) this.second;
                Function0 otherAction = (Function0) this.fourth;
                Function1 attachmentCallback = (Function1) this.third;
                Function1 lastCallback = (Function1) this.fifth;
                // The Function1 in sixth is passed third, right after the view state, and the two
                // Function0 values follow it.
                ChannelMediaAttachmentsScreenKt.b(this.modifier, channelAttachmentsViewState, (Function1) this.sixth, action, otherAction, attachmentCallback, lastCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 and kind 5 pass the raw masks plus the int given to invoke and return
                // whatever the callee returns, instead of Unit.INSTANCE.
                return ClickableMessageRowKt.c((Part) this.first, this.modifier, (BottomMetadata) this.second, (Alignment.Horizontal) this.sixth, (PaddingValues) this.third, (Function0) this.fourth, (Function5) this.fifth, this.changed, this.defaults, composer, ((Integer) obj2).intValue());
            case 3:
                User user = (User) this.first;
                ChannelHeaderViewState channelHeaderViewState = (ChannelHeaderViewState) this.second;
                ChannelInfoViewState channelInfoViewState = (ChannelInfoViewState) this.third;
                Function0 infoAction = (Function0) this.fourth;
                Function0 otherInfoAction = (Function0) this.fifth;
                Function1 infoCallback = (Function1) this.sixth;
                // The six slots go in field order first through sixth, after the modifier.
                GroupChannelInfoScreenKt.g(this.modifier, user, channelHeaderViewState, channelInfoViewState, infoAction, otherInfoAction, infoCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 4:
                OrbitPillType orbitPillType = (OrbitPillType) this.first;
                Function2 content = (Function2) this.second;
                Function0 pillAction = (Function0) this.sixth;
                Function2 secondContent = (Function2) this.third;
                Function2 thirdContent = (Function2) this.fourth;
                // The field order here is first, second, sixth, third, fourth, fifth, mirroring
                // the kind 4 constructor.
                OrbitPillKt.OrbitPill(this.modifier, orbitPillType, content, pillAction, secondContent, thirdContent, (Function2) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 5:
                // Passes second before first to undo the swap made by the kind 5 constructor.
                return PermissionDeniedDialogKt.a(this.modifier, (String) this.second, (String) this.first, (String) this.sixth, (Integer) this.third, (Function0) this.fourth, (Function0) this.fifth, this.changed, this.defaults, composer, ((Integer) obj2).intValue());
            default:
                // Reached for any kind outside 0 to 5. The three slots third, fourth and fifth
                // must hold Function4 values.
                ItemState.SearchResultItemState searchResultItemState = (ItemState.SearchResultItemState) this.first;
                User currentUser = (User) this.second;
                Function1 itemCallback = (Function1) this.sixth;
                Function4 leadingContent = (Function4) this.third;
                Function4 centerContent = (Function4) this.fourth;
                Function4 trailingContent = (Function4) this.fifth;
                int itemChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SearchResultItemKt.d(searchResultItemState, currentUser, this.modifier, itemCallback, leadingContent, centerContent, trailingContent, composer, itemChangedFlags, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
