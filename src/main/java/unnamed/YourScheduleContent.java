/*
 * Holds the nineteen screen arguments of one YourScheduleScreen call, plus two change masks, and
 * replays that call when invoked as a (Composer, Integer) function. The fields, the constructor
 * and the call in invoke all keep the same parameter order. Adding or reordering a screen
 * parameter therefore means changing all three together.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import planday.feature.yourschedule.view.YourScheduleFragmentKt;
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState;

public final class YourScheduleContent implements Function2 {
    public final SnackbarHostState snackbarHostState;
    public final CoroutineScope scope;
    public final DrawerState drawerState;
    public final LazyListState listState;
    public final YourScheduleViewState viewState;
    /**
     * A plain boolean passed as the sixth screen argument, with no processing here.
     */
    public final boolean showContent;
    public final Function0 onRefresh;
    public final Function2 onSlotClick;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    /**
     * A two-argument function forwarded as is in the twelfth position, between onSelect and
     * onAddShift.
     */
    public final Function2 content;
    public final Function0 onAddShift;
    public final Function0 onClose;
    public final Function1 onDateChanged;
    public final Function1 onPageChanged;
    public final Function1 onEditShift;
    public final Function1 onDayClick;
    public final Function0 onSettings;
    /**
     * Both masks are stored as received and reach the screen as its two change arguments only
     * after updateChangedFlags.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Each parameter is stored into the same-named field with no checks or copies.
     */
    public YourScheduleContent(SnackbarHostState snackbarHostState, CoroutineScope scope, DrawerState drawerState, LazyListState listState, YourScheduleViewState viewState, boolean showContent, Function0 onRefresh, Function2 onSlotClick, Function0 onRetry, Function0 onDismiss, Function1 onSelect, Function2 content, Function0 onAddShift, Function0 onClose, Function1 onDateChanged, Function1 onPageChanged, Function1 onEditShift, Function1 onDayClick, Function0 onSettings, int changedFlags, int changedFlags2) {
        this.snackbarHostState = snackbarHostState;
        this.scope = scope;
        this.drawerState = drawerState;
        this.listState = listState;
        this.viewState = viewState;
        this.showContent = showContent;
        this.onRefresh = onRefresh;
        this.onSlotClick = onSlotClick;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.content = content;
        this.onAddShift = onAddShift;
        this.onClose = onClose;
        this.onDateChanged = onDateChanged;
        this.onPageChanged = onPageChanged;
        this.onEditShift = onEditShift;
        this.onDayClick = onDayClick;
        this.onSettings = onSettings;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first mask gets bit 0 ORed in, and the second is normalised unchanged. The
        // caller's Integer is null-checked by getClass and otherwise unused.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The composer goes after all nineteen screen arguments and before the two masks.
        YourScheduleFragmentKt.YourScheduleScreen(this.snackbarHostState, this.scope, this.drawerState, this.listState, this.viewState, this.showContent, this.onRefresh, this.onSlotClick, this.onRetry, this.onDismiss, this.onSelect, this.content, this.onAddShift, this.onClose, this.onDateChanged, this.onPageChanged, this.onEditShift, this.onDayClick, this.onSettings, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
