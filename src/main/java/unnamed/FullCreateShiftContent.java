/*
 * Function2 that redraws a colored shift type label by calling ColoredLabel with the stored text
 * and two colors, which are held as packed long values. It receives the Composer, and its second
 * argument is only unboxed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.fullcreate.view.FullCreateOrEditShiftFragmentKt;

public final class FullCreateShiftContent implements Function2 {
    public final long $primary;
    public final String $shiftTypeLabel;
    public final long $textOnPrimary;

    public FullCreateShiftContent(String shiftTypeLabel, long primary, long textOnPrimary, int i) {
        this.$shiftTypeLabel = shiftTypeLabel;
        this.$primary = primary;
        this.$textOnPrimary = textOnPrimary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags are built from the constant 1 alone, so no change bits from an earlier
        // call are forwarded to ColoredLabel.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        String shiftTypeLabel = this.$shiftTypeLabel;
        long primary = this.$primary;
        long textOnPrimary = this.$textOnPrimary;
        FullCreateOrEditShiftFragmentKt.ColoredLabel(shiftTypeLabel, primary, textOnPrimary, composer, changed);
        return Unit.INSTANCE;
    }
}
