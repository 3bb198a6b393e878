/*
 * Repeats one ModalBottomSheetKt.d call using the stored container color, dismiss callback and two
 * booleans, returning Unit.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetLambda implements Function2 {
    /**
     * A color packed as a long, passed through unchanged.
     */
    public final long containerColor;

    public final Function0 onDismiss;

    public final boolean skipPartiallyExpanded;

    public final boolean showDragHandle;

    public ModalBottomSheetLambda(final long containerColor, final Function0<Unit> onDismiss, final boolean skipPartiallyExpanded, final boolean showDragHandle, final int changed) {
        this.containerColor = containerColor;
        this.onDismiss = onDismiss;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.showDragHandle = showDragHandle;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlags) {
        // The flags are built from the constant 1 on every call, so they are the same for all
        // instances and ignore invoke's second argument.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        ModalBottomSheetKt.d(this.containerColor, this.onDismiss, this.skipPartiallyExpanded, this.showDragHandle, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
