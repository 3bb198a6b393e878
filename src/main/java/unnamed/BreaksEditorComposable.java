/*
 * Composable body for the breaks editor screen: it carries the editor's view state, a loading flag
 * and the user-action callbacks, and on invoke passes them to ScaffoldKt.a through two content
 * objects. ScheduleSettingsContent receives only onBack and onSave, while BreaksEditorContent2
 * receives onDelete, the state, the loading flag and all the break-editing callbacks, so a new
 * callback must be threaded through the constructor, a field and one of those two objects.
 */
package unnamed;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.breakseditor.view.BreaksEditorContent2;
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState;

public final class BreaksEditorComposable implements Function2 {
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function0 onDelete;
    public final BreaksEditorViewState state;
    public final boolean isLoading;
    public final Function2 onAddBreak;
    public final Function2 onEditBreak;
    public final Function1 onTypeChange;
    public final Function2 onConfirm;
    public final Function2 onCancel;
    public final Function2 onTimeChange;
    public final Function1 onDurationChange;
    public final Function2 onPaidChange;
    public final Function2 onNotesChange;

    public BreaksEditorComposable(
            Function0 onBack,
            Function0 onSave,
            Function0 onDelete,
            BreaksEditorViewState state,
            boolean isLoading,
            Function2 onAddBreak,
            Function2 onEditBreak,
            Function1 onTypeChange,
            Function2 onConfirm,
            Function2 onCancel,
            Function2 onTimeChange,
            Function1 onDurationChange,
            Function2 onPaidChange,
            Function2 onNotesChange) {
        this.onBack = onBack;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.state = state;
        this.isLoading = isLoading;
        this.onAddBreak = onAddBreak;
        this.onEditBreak = onEditBreak;
        this.onTypeChange = onTypeChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onTimeChange = onTimeChange;
        this.onDurationChange = onDurationChange;
        this.onPaidChange = onPaidChange;
        this.onNotesChange = onNotesChange;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The second argument to composer.q is true unless the low two bits of the changed value
        // equal 2; for example 2 gives false while 0 or 3 give true, and the low bit alone is
        // passed as the first argument.
        if (composer.q(((Integer) object2) & 1, (((Integer) object2) & 3) != 2)) {
            // Only the second and tenth arguments carry content here; the others are nulls and
            // zeros, and the trailing integers are passed as given.
            ScaffoldKt.a(
                    null,
                    ComposableLambdaKt.b(-1846219062, new ScheduleSettingsContent(this.onBack, this.onSave, 1, (byte) 0), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposableLambdaKt.b(1212065439, new BreaksEditorContent2(this.onDelete, this.state, this.isLoading, this.onAddBreak, this.onEditBreak, this.onTypeChange, this.onConfirm, this.onCancel, this.onTimeChange, this.onDurationChange, this.onPaidChange, this.onNotesChange), composer),
                    composer,
                    805306416,
                    509);
        } else {
            // When composer.q returns false, no scaffold is built on this pass and only composer.F
            // is called.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
