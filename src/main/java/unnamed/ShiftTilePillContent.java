/*
 * Restart callback for a shift tile pill. Invoking it with a Composer calls
 * ShiftTilePillKt.renderPill with the captured pill state and selection flag. The style value
 * picks the switch branch. The second invoke argument is only cast to Integer, so a null or
 * non-Integer argument throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.view.components.shifttile.PillViewState;
import planday.feature.schedule.view.components.shifttile.ShiftTilePillKt;

public final class ShiftTilePillContent implements Function2 {
    public final int style;
    public final PillViewState pillState;
    public final boolean isSelected;

    public ShiftTilePillContent(PillViewState pillState, boolean isSelected, int index, int style) {
        this.style = style;
        this.pillState = pillState;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int style = this.style;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (style) {
            case 0: {
                // Flags are rebuilt from the constant 1 each time, so the incoming changed value
                // never reaches renderPill.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ShiftTilePillKt.renderPill(this.pillState, this.isSelected, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ShiftTilePillKt.renderPill(this.pillState, this.isSelected, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
