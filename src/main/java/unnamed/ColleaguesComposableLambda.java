/*
 * Packages the arguments for one of three composable calls into a Compose content lambda taking a
 * Composer and an int, so the call can be made later with the same values. Mode 0 renders Giphy
 * message content from a String, a long, a callback and a Modifier. Mode 1 and any other mode
 * render the handover or swap colleague list from a long, a view model and two callbacks. Every
 * branch passes updateChangedFlags(1) rather than anything derived from the caller's int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import io.getstream.chat.android.compose.ui.components.messages.GiphyMessageContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.transactions.handover.colleagues.view.HandoverColleaguesListKt;
import planday.feature.transactions.handover.colleagues.viewmodel.HandoverColleagueListViewModel;
import planday.feature.transactions.swap.colleagues.view.SwapTransactionColleaguesListKt;
import planday.feature.transactions.swap.colleagues.viewmodel.SwapColleagueListViewModel;

public final class ColleaguesComposableLambda implements Function2 {
    /**
     * Set by the caller in the first constructor and fixed at 0 by the second. It must agree with
     * what payload and extra hold, since invoke casts them according to the mode.
     */
    public final int mode;

    public final Object payload;

    public final long number;

    public final Object extra;

    public final Function0 callback;

    /**
     * Serves the colleague lists: the view model becomes payload, the first Function0 becomes
     * callback and the second becomes extra. Mode 1 expects a HandoverColleagueListViewModel and
     * any other non-zero mode a SwapColleagueListViewModel. Mode 0 would cast the view model to
     * String, so this constructor goes with non-zero modes.
     */
    public ColleaguesComposableLambda(long j, ViewModel viewModel, Function0 function0, Function0 function02, int i, int i2) {
        this.mode = i2;
        this.number = j;
        this.payload = viewModel;
        this.callback = function0;
        this.extra = function02;
    }

    /**
     * Always selects mode 0, storing the String as payload and the Modifier as extra so the Giphy
     * branch's casts succeed.
     */
    public ColleaguesComposableLambda(String str, long j, Function0 function0, Modifier modifier, int i) {
        this.mode = 0;
        this.payload = str;
        this.number = j;
        this.callback = function0;
        this.extra = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The cast and getClass on the next line throw unless the second argument is a
                // non-null Integer. Its value is then dropped, here and in the other two branches.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                GiphyMessageContentKt.a((String) this.payload, this.number, this.callback, (Modifier) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                HandoverColleaguesListKt.HandoverColleaguesList(this.number, (HandoverColleagueListViewModel) this.payload, this.callback, (Function0) this.extra, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SwapTransactionColleaguesListKt.SwapTransactionColleaguesList(this.number, (SwapColleagueListViewModel) this.payload, this.callback, (Function0) this.extra, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
