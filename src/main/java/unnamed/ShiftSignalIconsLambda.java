/*
 * Replays ShiftTileSignalIconsKt.SignalIcons with a stored set of signals when invoked as a
 * Compose Function2 of (Composer, changed), returning Unit. All three variant branches make the
 * same call with the same arguments, so the variant does not change the output.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.view.components.shifttile.ShiftTileSignalIconsKt;

public final class ShiftSignalIconsLambda implements Function2 {
    public final int variant;
    public final Set signals;
    public final int changed;

    public ShiftSignalIconsLambda(Set signals, int changed, int variant) {
        this.variant = variant;
        this.signals = signals;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The runtime's changed argument is only unboxed, so null throws NullPointerException; its
        // value is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // The flags come from the stored changed with bit 0 set before updateChangedFlags:
                // a stored 6 becomes 7, while a stored 7 stays 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ShiftTileSignalIconsKt.SignalIcons(this.signals, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ShiftTileSignalIconsKt.SignalIcons(this.signals, composer, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ShiftTileSignalIconsKt.SignalIcons(this.signals, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
