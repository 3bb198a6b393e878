/*
 * Makes one of two composable screen calls, chosen by kind. Kind 0 forwards a channel attachments
 * view state, modifier, list state, user, callbacks and eight slot lambdas to
 * ChannelFilesAttachmentsListKt.a. Kind 1 calls ScaffoldKt.a with three remembered lambdas, for
 * the top bar, the snackbar host and the content; the top bar and the content share one view
 * state, coroutine scope and drawer state. The generic fields are reused across kinds, so each
 * holds a different type depending on which constructor ran.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.channel.attachments.ChannelFilesAttachmentsListKt;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.channel.attachments.ChannelAttachmentsViewState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.CoroutineScope;

import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState;

public final class ScreenContentLambda6 implements Function2 {
    public final int kind;
    /**
     * ChannelAttachmentsViewState for kind 0, YourScheduleViewState for kind 1.
     */
    public final Object state;
    /**
     * Modifier for kind 0, CoroutineScope for kind 1.
     */
    public final Object host;
    public final LazyListState listState;
    /**
     * User for kind 0, DrawerState for kind 1.
     */
    public final Object holder;
    public final boolean enabled;
    public final Function1 onEvent;
    public final Function0 onBack;
    public final Function2 content;
    public final Function leadingSlot;
    public final Function headerSlot;
    /**
     * Typed Object because kind 1 stores a SnackbarHostState here, which is not a function; kind 0
     * stores a Function3.
     */
    public final Object hostSlot;
    public final Function itemSlot;
    public final Function footerSlot;
    public final Function detailSlot;
    public final Function trailingSlot;

    public ScreenContentLambda6(ChannelAttachmentsViewState viewState, Modifier modifier, LazyListState listState, User currentUser, boolean enabled, Function1 onEvent, Function0 onBack,
            Function2 content, Function5 leadingSlot, Function4 headerSlot, Function3 hostSlot, Function3 itemSlot,
            Function3 footerSlot, Function4 detailSlot, Function3 trailingSlot, int changed) {
        this.kind = 0;
        this.state = viewState;
        this.host = modifier;
        this.listState = listState;
        this.holder = currentUser;
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.content = content;
        this.leadingSlot = leadingSlot;
        this.headerSlot = headerSlot;
        this.hostSlot = hostSlot;
        this.itemSlot = itemSlot;
        this.footerSlot = footerSlot;
        this.detailSlot = detailSlot;
        this.trailingSlot = trailingSlot;
    }

    /**
     * Kind 1 stores onMenuClick, onTitleClick and onActionClick in leadingSlot, headerSlot and
     * detailSlot, and stores onPrevious, onNext and onItemEvent in itemSlot, footerSlot and
     * trailingSlot.
     */
    public ScreenContentLambda6(boolean enabled, Function0 onBack, YourScheduleViewState viewState, CoroutineScope scope, DrawerState drawerState, Function0 onMenuClick,
            Function0 onTitleClick, Function0 onActionClick, SnackbarHostState snackbarHostState, Function1 onEvent, Function0 onPrevious,
            Function0 onNext, LazyListState listState, Function2 content, Function1 onItemEvent) {
        this.kind = 1;
        this.enabled = enabled;
        this.onBack = onBack;
        this.state = viewState;
        this.host = scope;
        this.holder = drawerState;
        this.leadingSlot = onMenuClick;
        this.headerSlot = onTitleClick;
        this.detailSlot = onActionClick;
        this.hostSlot = snackbarHostState;
        this.onEvent = onEvent;
        this.itemSlot = onPrevious;
        this.footerSlot = onNext;
        this.listState = listState;
        this.content = content;
        this.trailingSlot = onItemEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ChannelAttachmentsViewState viewState = (ChannelAttachmentsViewState) this.state;
                Modifier modifier = (Modifier) this.host;
                User currentUser = (User) this.holder;
                Function5 leading = (Function5) this.leadingSlot;
                Function4 header = (Function4) this.headerSlot;
                Function3 hostContent = (Function3) this.hostSlot;
                Function3 item = (Function3) this.itemSlot;
                Function3 footer = (Function3) this.footerSlot;
                Function4 detail = (Function4) this.detailSlot;
                Function3 trailing = (Function3) this.trailingSlot;
                Composer composer = (Composer) obj;
                // No stored mask is used here: only the lowest bit is set before
                // updateChangedFlags, and the second invoke argument is ignored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // listState, onEvent, onBack and content are typed fields and need no cast; every
                // other argument comes from a generic field cast above.
                ChannelFilesAttachmentsListKt.a(viewState, modifier, listState, currentUser, this.enabled, onEvent, onBack, content, leading, header, hostContent,
                        item, footer, detail, trailing, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                YourScheduleViewState viewState = (YourScheduleViewState) this.state;
                CoroutineScope scope = (CoroutineScope) this.host;
                DrawerState drawerState = (DrawerState) this.holder;
                Function0 onMenuClick = (Function0) this.leadingSlot;
                Function0 onTitleClick = (Function0) this.headerSlot;
                Function0 onActionClick = (Function0) this.detailSlot;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.hostSlot;
                Function0 onPrevious = (Function0) this.itemSlot;
                Function0 onNext = (Function0) this.footerSlot;
                Function1 onItemEvent = (Function1) this.trailingSlot;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // enabled is assigned inside the first lambda's argument list. Java evaluates
                    // arguments left to right, so it already holds this.enabled when the content
                    // lambda's constructor reads it further down.
                    boolean enabled;
                    // Each of the three lambdas is remembered under its own fixed key, so
                    // recompositions reuse the same lambda instance for ScaffoldKt.a instead of
                    // creating a new one.
                    ScaffoldKt.a(null,
                            ComposableLambdaKt.rememberComposableLambda(-1595539143, true, new YourScheduleTopBarContent(enabled = this.enabled, onBack, viewState, scope, drawerState, onMenuClick, onTitleClick, onActionClick, 0), composer, 54), null,
                            ComposableLambdaKt.rememberComposableLambda(-1217654597, true, new SnackbarHostLambda(snackbarHostState, 15, (byte) 0), composer, 54), null, 0, 0L,
                            0L, null,
                            ComposableLambdaKt.rememberComposableLambda(-2061259964, true, new YourScheduleScaffoldContent(viewState, onEvent, onPrevious, onNext, listState, content, scope, drawerState, enabled, onItemEvent), composer, 54), composer,
                            805309488, 501);
                } else {
                    // Reached when the low two bits of intValue equal 2 and shouldExecute returns
                    // false; the scaffold composed earlier is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
