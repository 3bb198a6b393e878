/*
 * Holds the arguments of one avatar row call and, when invoked with a Composer, runs that avatar
 * row again with them; the int second argument is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.ui.components.contentstructure.AvatarRowKt;

public final class AvatarRowComposable implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final int maxCount;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * When invoke runs, bit 0 is set on changed before it is remapped by updateChangedFlags, while
     * changed2 is passed on untouched.
     */
    public final int changed;
    public final int changed2;

    public AvatarRowComposable(Modifier modifier2, List items, int maxCount, Function0 onClick, boolean enabled, int changed, int changed2) {
        this.modifier = modifier2;
        this.items = items;
        this.maxCount = maxCount;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go by position, so the constructor's order must stay in step with the
        // AvatarRow parameter order.
        AvatarRowKt.AvatarRow(this.modifier, this.items, this.maxCount, this.onClick, this.enabled, composer, a, this.changed2);
        return Unit.INSTANCE;
    }
}
