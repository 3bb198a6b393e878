/*
 * Defers one of five composable calls behind a Function2 that takes a Composer and a flags value.
 * Constructors store arguments in the shared first, second and flag slots along with the changed
 * and defaults masks. Three of them fix variant to 0, 1 or 3; the remaining one takes variant from
 * its caller, which is how variants 2 and 4 or higher are built. invoke() casts the slots back per
 * variant, so the types stored must match what that branch expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorvofen.ui.compose.PaginationFooterErrorStateKt;
import com.dorvofen.ui.compose.SelectDateRangeViewKt;

import io.getstream.chat.android.compose.ui.components.messages.PollMessageContentKt;
import io.getstream.chat.android.compose.ui.messages.attachments.poll.PollCreationDiscardDialogKt;
import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceButtonStyle;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FooterComposeLambda implements Function2 {
    // Selects which composable invoke() calls
    public final int variant;
    /**
     * first and second hold different types per variant, as set by the constructor that chose it.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    /**
     * Variant 0: first holds an Integer and second a Function0, both passed after the masks and
     * composer.
     */
    public FooterComposeLambda(int changed, int defaults, Integer first, Function0 second, boolean flag) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 3: second holds a Function0 and first a Function2, and invoke() passes second before
     * first.
     */
    public FooterComposeLambda(Function0 second, Function2 first, boolean flag, int changed, int defaults) {
        this.variant = 3;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Generic constructor. Variant 2 expects a Modifier in first and a Function1 in second. Any
     * value outside 0 to 3 reaches the default branch, which expects a TeamPresenceState and a
     * TeamPresenceButtonStyle.
     */
    public FooterComposeLambda(Object first, boolean flag, Object second, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 1: two Function0 callbacks, with second passed before first.
     */
    public FooterComposeLambda(boolean flag, Function0 second, Function0 first, int changed, int defaults) {
        this.variant = 1;
        this.flag = flag;
        this.second = second;
        this.first = first;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Object result;
        switch(this.variant) {
            case 0:
                // Variants 0 to 3 rebuild the changed mask with its low bit set through
                // updateChangedFlags, ignore the incoming flags and return Unit. Argument order
                // differs per callee; here the masks come before the composer.
                PaginationFooterErrorStateKt.PaginationFooterErrorState(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, (Composer)composer, (Integer)this.first, (Function0)this.second, this.flag);
                result = Unit.INSTANCE;
                break;
            case 1:
                PollCreationDiscardDialogKt.b(this.flag, (Function0)this.second, (Function0)this.first, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                result = Unit.INSTANCE;
                break;
            case 2:
                PollMessageContentKt.b((Modifier)this.first, this.flag, (Function1)this.second, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                result = Unit.INSTANCE;
                break;
            case 3:
                SelectDateRangeViewKt.SelectDateRangeView((Function0)this.second, (Function2)this.first, this.flag, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                result = Unit.INSTANCE;
                break;
            default:
                // The default branch forwards the raw masks, composer and flags and returns the
                // callee's result. flags must be an Integer.
                result = TeamPresenceComponentKt.b((ArticleViewState.TeamPresenceState)this.first, this.flag, (TeamPresenceButtonStyle)this.second, this.changed, this.defaults, (Composer)composer, (Integer)flags);
        }

        return result;
    }
}
