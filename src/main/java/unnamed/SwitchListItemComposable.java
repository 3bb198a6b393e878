/*
 * Re-invokes one of two composables from SwitchListItemKt when Compose calls it with a Composer
 * and an Int. Kind 0 calls SwitchListItem and any other kind calls SwitchListItemContent, each
 * with the same nine captured arguments in the same order. The Int is only checked for null, and
 * the stored flags are passed through updateChangedFlags with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.ui.components.contentstructure.SwitchListItemKt;

public final class SwitchListItemComposable implements Function2 {
    public final int kind;
    public final Modifier $modifier;
    public final boolean $checked;
    public final String $title;
    public final String $description;
    public final boolean $enabled;
    public final Integer $iconRes;
    public final Function0 $onClick;
    public final Function1 $onCheckedChange;
    public final boolean $loading;
    public final int $changed;

    /**
     * Parameter order differs from field order: the second boolean z2 becomes enabled, z3 becomes
     * loading, i becomes the stored change flags and the last int i2 picks the target.
     */
    public SwitchListItemComposable(Modifier modifier, boolean z, boolean z2, String str, String str2, Integer num, Function0 function0, Function1 function1, boolean z3, int i, int i2) {
        this.kind = i2;
        this.$modifier = modifier;
        this.$checked = z;
        this.$enabled = z2;
        this.$title = str;
        this.$description = str2;
        this.$iconRes = num;
        this.$onClick = function0;
        this.$onCheckedChange = function1;
        this.$loading = z3;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A stored value of 0 is passed as updateChangedFlags(1), while an odd stored
                // value goes into that call unchanged.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SwitchListItemKt.SwitchListItem(this.$modifier, this.$checked, this.$enabled, this.$title, this.$description, this.$iconRes, this.$onClick, this.$onCheckedChange, this.$loading, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SwitchListItemKt.SwitchListItemContent(this.$modifier, this.$checked, this.$enabled, this.$title, this.$description, this.$iconRes, this.$onClick, this.$onCheckedChange, this.$loading, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
