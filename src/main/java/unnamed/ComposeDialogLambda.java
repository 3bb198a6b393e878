/*
 * Compose Function2 taking a Composer and an int that redraws one of two composables with
 * arguments captured at construction. The constructor used sets the variant, and some fields hold
 * different types per variant. onConfirm holds a RowScope or a Function0, onSelect a Boolean or a
 * Function1, and shape a CornerBasedShape or a Function1. invoke() casts them back to match the
 * variant.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.quickcreate.view.components.QuickCreateNotifyEmployeeDialogKt;

public final class ComposeDialogLambda implements Function2 {
    public final boolean checked;
    public final int changed;
    public final boolean enabled;
    public final Object onConfirm;
    public final Function0 onDismiss;
    public final Object onSelect;
    public final boolean selected;
    public final Object shape;
    public final boolean visible;
    // Selects which composable invoke() calls
    public final int variant;

    public ComposeDialogLambda(int changed, Function0 onDismiss, Function0 onConfirm, Function1 onSelect, Function1 shape, boolean enabled, boolean visible, boolean checked, boolean selected) {
        // This constructor always sets variant 1, which invoke() routes to
        // QuickCreateNotifyEmployeeDialog.
        this.variant = 1;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.shape = shape;
        this.visible = visible;
        this.checked = checked;
        this.selected = selected;
        this.changed = changed;
    }

    public ComposeDialogLambda(RowScope rowScope, Boolean bool, boolean enabled, CornerBasedShape cornerBasedShape, boolean visible, boolean checked, boolean selected, Function0 onDismiss, int changed) {
        // This constructor always sets variant 0 and stores the RowScope and Boolean in the
        // Object-typed onConfirm and onSelect fields.
        this.variant = 0;
        this.onConfirm = rowScope;
        this.onSelect = bool;
        this.enabled = enabled;
        this.shape = cornerBasedShape;
        this.visible = visible;
        this.checked = checked;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variant 0 forwards the captured values, the composer and the incoming int
                // unchanged, and returns whatever BooleanAttributeCollectorKt.i returns.
                return BooleanAttributeCollectorKt.i((RowScope) this.onConfirm, (Boolean) this.onSelect, this.enabled, (CornerBasedShape) this.shape, this.visible, this.checked, this.selected, this.onDismiss, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 1 ignores the incoming int. It sets bit 1 of the captured changed value
                // and passes that through updateChangedFlags instead, so a changed of 6 becomes 7
                // before the update.
                QuickCreateNotifyEmployeeDialogKt.QuickCreateNotifyEmployeeDialog(this.onDismiss, (Function0) this.onConfirm, (Function1) this.onSelect, this.enabled, (Function1) this.shape, this.visible, this.checked, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
