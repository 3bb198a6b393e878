/*
 * Rebuilds one of two composable calls from captured arguments whenever it is invoked with a
 * Composer and an Integer. The first constructor sets kind 0 and captures everything for a chat
 * channel list. The second sets kind 1 and captures a view state plus sixteen callbacks for a
 * punch-clock extra-shift bottom sheet. The fields are typed Object or Function so one set of
 * slots can hold either kind's values, and invoke casts them back according to kind. Each target
 * receives its arguments in the same order as the matching constructor's parameters, followed by
 * the Composer and three masks.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.state.channels.list.ChannelsState;
import io.getstream.chat.android.compose.ui.channels.list.ChannelListKt;
import io.getstream.chat.android.models.User;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import planday.feature.overview.view.widgets.punchclock.component.PunchClockExtraShiftBottomSheetKt;
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewState;

public final class ChannelListComposable2 implements Function2 {
    /**
     * Set by whichever constructor ran: 0 for the channel list, 1 for the bottom sheet. Invoke
     * treats any value other than 0 as the bottom sheet.
     */
    public final int kind;
    /**
     * For kind 1, this slot and the other Object slots named after list inputs (user,
     * paddingValues, listState) hold Function0 callbacks, so their names describe kind 0 only.
     */
    public final Object modifier;
    public final Object paddingValues;
    public final Object listState;
    public final Object state;
    public final Object user;
    /**
     * These four slots keep precise types because both kinds store the same types here: onAction
     * is always a Function0 and the three click slots are always Function1.
     */
    public final Function0 onAction;
    public final Function1 onChannelClick;
    public final Function1 onChannelLongClick;
    public final Function1 onUserClick;
    /**
     * Stored as the common Function supertype because kind 0 puts Function2, Function3 and
     * Function4 values in these slots while kind 1 puts Function0 values there.
     */
    public final Function headerContent;
    public final Function emptyContent;
    public final Function itemContent;
    public final Function loadingContent;
    public final Function errorContent;
    public final Function bottomContent;
    public final Function overlayContent;
    public final Function trailingContent;
    /**
     * flags and flags2 are normalized with updateChangedFlags before being passed on; changed is
     * forwarded as is, as the third mask.
     */
    public final int flags;
    public final int flags2;
    public final int changed;

    /**
     * Channel list form: each parameter lands in the slot of the same name, and invoke passes them
     * to the channel list in this same order.
     */
    public ChannelListComposable2(ChannelsState state, User user, Modifier modifier, PaddingValues paddingValues, LazyListState listState, Function0 onAction, Function1 onChannelClick, Function1 onChannelLongClick, Function1 onUserClick, Function2 headerContent, Function2 emptyContent, Function3 itemContent, Function3 loadingContent, Function3 errorContent, Function4 bottomContent, Function4 overlayContent, Function3 trailingContent, int flags, int flags2, int changed) {
        kind = 0;
        this.state = state;
        this.user = user;
        this.modifier = modifier;
        this.paddingValues = paddingValues;
        this.listState = listState;
        this.onAction = onAction;
        this.onChannelClick = onChannelClick;
        this.onChannelLongClick = onChannelLongClick;
        this.onUserClick = onUserClick;
        this.headerContent = headerContent;
        this.emptyContent = emptyContent;
        this.itemContent = itemContent;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.bottomContent = bottomContent;
        this.overlayContent = overlayContent;
        this.trailingContent = trailingContent;
        this.flags = flags;
        this.flags2 = flags2;
        this.changed = changed;
    }

    /**
     * Bottom sheet form: the parameter names reuse the slot names, so user, modifier,
     * paddingValues and listState receive Function0 callbacks here. Keep this parameter order in
     * step with the call in invoke's default branch, which follows it position by position.
     */
    public ChannelListComposable2(PunchClockExtraShiftViewState state, Function0 onAction, Function0 user, Function0 modifier, Function1 onChannelClick, Function1 onChannelLongClick, Function1 onUserClick, Function0 paddingValues, Function0 listState, Function0 headerContent, Function0 emptyContent, Function0 itemContent, Function0 loadingContent, Function0 errorContent, Function0 trailingContent, Function0 bottomContent, Function0 overlayContent, int flags, int flags2, int changed) {
        kind = 1;
        this.state = state;
        this.onAction = onAction;
        this.user = user;
        this.modifier = modifier;
        this.onChannelClick = onChannelClick;
        this.onChannelLongClick = onChannelLongClick;
        this.onUserClick = onUserClick;
        this.paddingValues = paddingValues;
        this.listState = listState;
        this.headerContent = headerContent;
        this.emptyContent = emptyContent;
        this.itemContent = itemContent;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.trailingContent = trailingContent;
        this.bottomContent = bottomContent;
        this.overlayContent = overlayContent;
        this.flags = flags;
        this.flags2 = flags2;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts slots only to the types its own constructor stored. Because kind is
        // set only by the constructor, the casts match for objects built through either one.
        switch (this.kind) {
            case 0:
                ChannelsState channelsState = (ChannelsState) this.state;
                User user = (User) this.user;
                Modifier modifier = (Modifier) this.modifier;
                PaddingValues paddingValues = (PaddingValues) this.paddingValues;
                LazyListState lazyListState = (LazyListState) this.listState;
                Function2 function2 = (Function2) this.headerContent;
                Function2 function22 = (Function2) this.emptyContent;
                Function3 function3 = (Function3) this.itemContent;
                Function3 function32 = (Function3) this.loadingContent;
                Function3 function33 = (Function3) this.errorContent;
                Function4 function4 = (Function4) this.bottomContent;
                Function4 function42 = (Function4) this.overlayContent;
                Function3 function34 = (Function3) this.trailingContent;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is ORed into the first mask before normalizing, and the second
                // mask is normalized without it. For example, flags 0 becomes
                // updateChangedFlags(1), while flags2 0 becomes updateChangedFlags(0).
                int a = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
                // Arguments follow the first constructor's parameter order, so bottomContent and
                // overlayContent come before trailingContent.
                ChannelListKt.b(channelsState, user, modifier, paddingValues, lazyListState, this.onAction, this.onChannelClick, this.onChannelLongClick, this.onUserClick, function2, function22, function3, function32, function33, function4, function42, function34, composer, a, a2, this.changed);
                return Unit.INSTANCE;
            default:
                // Same scheme as kind 0, but every content slot is cast to Function0, matching
                // what the second constructor stored.
                PunchClockExtraShiftViewState punchClockExtraShiftViewState = (PunchClockExtraShiftViewState) this.state;
                Function0 function0 = (Function0) this.user;
                Function0 function02 = (Function0) this.modifier;
                Function0 function03 = (Function0) this.paddingValues;
                Function0 function04 = (Function0) this.listState;
                Function0 function05 = (Function0) this.headerContent;
                Function0 function06 = (Function0) this.emptyContent;
                Function0 function07 = (Function0) this.itemContent;
                Function0 function08 = (Function0) this.loadingContent;
                Function0 function09 = (Function0) this.errorContent;
                Function0 function010 = (Function0) this.trailingContent;
                Function0 function011 = (Function0) this.bottomContent;
                Function0 function012 = (Function0) this.overlayContent;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int a4 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
                // Argument order mirrors the second constructor: for instance, onAction comes
                // second and the three Function1 callbacks take positions five to seven.
                PunchClockExtraShiftBottomSheetKt.PunchClockExtraShiftBottomSheet(punchClockExtraShiftViewState, this.onAction, function0, function02, this.onChannelClick, this.onChannelLongClick, this.onUserClick, function03, function04, function05, function06, function07, function08, function09, function010, function011, function012, composer2, a3, a4, this.changed);
                return Unit.INSTANCE;
        }
    }
}
