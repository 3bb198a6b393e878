/*
 * Adds accessibility actions to a sheet's semantics, but only when enabled. In that case it always
 * adds an action labelled dismissLabel that wraps onDismiss, plus at most one more chosen from the
 * SheetState. When sheetState.c() is PartiallyExpanded, the extra action is labelled expandLabel.
 * Otherwise one labelled partialExpandLabel is added, but only if the check on sheetState.d
 * reports PartiallyExpanded. The scope is handed to those two optional actions.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class SheetSemanticsBlock implements Function1 {
    public final boolean enabled;
    public final SheetState sheetState;
    public final String dismissLabel;
    public final String expandLabel;
    public final String partialExpandLabel;
    public final Function0 onDismiss;
    public final CoroutineScope scope;

    public SheetSemanticsBlock(
            boolean enabled,
            SheetState sheetState,
            String dismissLabel,
            String expandLabel,
            String partialExpandLabel,
            Function0 onDismiss,
            CoroutineScope scope) {
        this.enabled = enabled;
        this.sheetState = sheetState;
        this.dismissLabel = dismissLabel;
        this.expandLabel = expandLabel;
        this.partialExpandLabel = partialExpandLabel;
        this.onDismiss = onDismiss;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)obj;
        // When disabled, the receiver is left unchanged and the method just returns Unit.
        if (this.enabled) {
            CallbackAdapter onClick = new CallbackAdapter(
                    15, this.onDismiss
            );
            KProperty[] kPropertyArr = SemanticsPropertiesKt.a;
            semantics.b(SemanticsActions.v, new AccessibilityAction(this.dismissLabel, onClick));
            SheetState sheetState = this.sheetState;
            // The branches exclude each other, so the semantics never gets both the expandLabel
            // and the partialExpandLabel actions.
            if (sheetState.c() == SheetValue.PartiallyExpanded) {
                // Built anew on each invoke, so the action holds the sheetState and scope of that
                // call.
                androidx.compose.material3.q prevState = new androidx.compose.material3.q(
                        sheetState,
                        this.scope,
                        sheetState,
                        2
                );
                semantics.b(SemanticsActions.t, new AccessibilityAction(this.expandLabel, prevState));
            } else if (sheetState.d.e().d(SheetValue.PartiallyExpanded)) {
                androidx.compose.material3.u collapseAction = new androidx.compose.material3.u(
                        0,
                        sheetState,
                        this.scope
                );
                semantics.b(SemanticsActions.u, new AccessibilityAction(this.partialExpandLabel, collapseAction));
            }
        }

        return Unit.INSTANCE;
    }
}
