/*
 * Packs the full argument list of one channel list call, namely the modifier, padding, view model,
 * list state, callbacks and content slots. When invoked with a Composer, it calls ChannelListKt.a
 * again with the same values. The list can then be composed anew from the stored inputs without
 * the caller rebuilding them. Only one change word is carried, with no second word or default
 * mask.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.channels.list.ChannelListKt;
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ChannelListComposable implements Function2 {
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final ChannelListViewModel viewModel;
    public final LazyListState listState;
    public final Function0 onBackClick;
    public final Function1 onChannelClick;
    public final Function1 onChannelLongClick;
    public final Function1 onChannelInfoClick;
    public final Function2 emptyContent;
    public final Function2 loadingContent;
    public final Function3 itemContent;
    public final Function3 headerContent;
    public final Function3 footerContent;
    public final Function4 channelItemContent;
    public final Function4 channelItemDecoration;
    public final Function3 emptyStateContent;
    /**
     * Change bits from the first composition; invoke sets bit 0 on them before remapping them with
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Every argument is passed on by position, and many share a type: three Function1, two
     * Function2, four Function3 and two Function4. Swapping two of the same type here would still
     * compile but would route a callback or content slot to the wrong place.
     */
    public ChannelListComposable(Modifier modifier2, PaddingValues paddingValues, ChannelListViewModel channelListViewModel, LazyListState lazyListState, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function2 function2, Function2 function22, Function3 function3, Function3 function32, Function3 function33, Function4 function4, Function4 function42, Function3 function34, int i) {
        this.modifier = modifier2;
        this.contentPadding = paddingValues;
        this.viewModel = channelListViewModel;
        this.listState = lazyListState;
        this.onBackClick = function0;
        this.onChannelClick = function1;
        this.onChannelLongClick = function12;
        this.onChannelInfoClick = function13;
        this.emptyContent = function2;
        this.loadingContent = function22;
        this.itemContent = function3;
        this.headerContent = function32;
        this.footerContent = function33;
        this.channelItemContent = function4;
        this.channelItemDecoration = function42;
        this.emptyStateContent = function34;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Copying the fields into locals does not change behaviour; the locals reach the call in
        // the same order the fields were set.
        Modifier modifier2 = this.modifier;
        PaddingValues paddingValues = this.contentPadding;
        ChannelListViewModel channelListViewModel = this.viewModel;
        LazyListState lazyListState = this.listState;
        Function0 function0 = this.onBackClick;
        Function1 function1 = this.onChannelClick;
        Function1 function12 = this.onChannelLongClick;
        Function1 function13 = this.onChannelInfoClick;
        Function2 function2 = this.emptyContent;
        Function2 function22 = this.loadingContent;
        Function3 function3 = this.itemContent;
        Function3 function32 = this.headerContent;
        Function3 function33 = this.footerContent;
        Function4 function4 = this.channelItemContent;
        Function4 function42 = this.channelItemDecoration;
        Function3 function34 = this.emptyStateContent;
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer goes after all sixteen stored values and before the single change word.
        ChannelListKt.a(modifier2, paddingValues, channelListViewModel, lazyListState, function0, function1, function12, function13, function2, function22, function3, function32, function33, function4, function42, function34, composer, a);
        return Unit.INSTANCE;
    }
}
