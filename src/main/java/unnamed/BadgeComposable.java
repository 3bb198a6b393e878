/*
 * Holds the arguments of one of two composable calls so the Compose runtime can later re-run that
 * call with a fresh Composer. The constructor used fixes the selector: the Function3 overload sets
 * 0 and replays BadgeKt.a, and the String overload sets 1 and replays JumpToBottomKt.a. $content
 * is typed Object because it holds the Function3 in one variant and the String in the other.
 */
package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.ui.component.JumpToBottomKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BadgeComposable implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final Object $content;
    public final long $contentColor;
    public final long $containerColor;
    public final Modifier $modifier;
    public final int selector;

    public BadgeComposable(Modifier modifier, String content, long containerColor, long contentColor, int changed, int changed1) {
        this.selector = 1;
        this.$modifier = modifier;
        this.$content = content;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                ((Number) changedArg).intValue();
                // Variant 0 ignores the incoming flags value and passes its stored $$changed, with
                // bit 1 set, through updateChangedFlags. $$changed1 goes through unchanged.
                BadgeKt.a(this.$modifier, this.$containerColor, this.$contentColor, (Function3) this.$content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            default:
                // Variant 1 forwards both stored flag ints untouched plus the incoming int. It
                // returns whatever JumpToBottomKt.a returns rather than Unit.
                return JumpToBottomKt.a(this.$modifier, (String) this.$content, this.$containerColor, this.$contentColor, this.$$changed, this.$$changed1, (Composer) composerArg, ((Number) changedArg).intValue());
        }
    }

    public BadgeComposable(Modifier modifier, long containerColor, long contentColor, Function3 content, int changed, int changed1) {
        this.selector = 0;
        this.$modifier = modifier;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }
}
