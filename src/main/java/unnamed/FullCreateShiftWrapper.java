package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.fullcreate.view.FullCreateOrEditShiftFragmentKtKt;

/**
 * Restart lambda that calls NotifyEmployeeSection (ShiftOptionsSection in the recovered source) again with the three flags and both callbacks when
 * its scope recomposes.
 */
public final class FullCreateShiftWrapper implements Function2 {
    public final boolean isNew;
    public final boolean isEditing;
    public final boolean isReadOnly;
    public final Function1 onSave;
    public final Function1 onCancel;

    public FullCreateShiftWrapper(boolean isNew, boolean isEditing, boolean isReadOnly, Function1 onSave,
            Function1 onCancel, int changed) {
        this.isNew = isNew;
        this.isEditing = isEditing;
        this.isReadOnly = isReadOnly;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 forces NotifyEmployeeSection to execute instead of skipping.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        FullCreateOrEditShiftFragmentKtKt.NotifyEmployeeSection(this.isNew, this.isEditing, this.isReadOnly, this.onSave, this.onCancel, composer, changed);
        return Unit.INSTANCE;
    }
}
