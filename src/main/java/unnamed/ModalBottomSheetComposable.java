/*
 * Holds every argument of one ModalBottomSheetKt.b call so Compose can repeat that call. The
 * object is a two-argument function taking a composer and an int, and each invoke passes the
 * stored values in their constructor order together with the supplied composer. No field changes
 * after construction, so repeated calls replay the same sheet state, colors, shape and content.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetComposable implements Function2 {
    public final Function2 content;
    /**
     * Forwarded unchanged as the last argument of the sheet call.
     */
    public final int defaultFlags;
    public final Function2 dragHandle;
    public final float sheetMaxWidth;
    public final ModalBottomSheetProperties properties;
    public final long scrimColor;
    public final Shape shape;
    public final Function0 onDismissRequest;
    public final long containerColor;
    public final SheetState sheetState;
    public final long contentColor;
    /**
     * Change bitmask of the captured call; invoke ORs in 1 and runs it through updateChangedFlags
     * before passing it on.
     */
    public final int changed;
    public final ComposableLambdaImpl sheetContent;
    public final float tonalElevation;
    public final Modifier modifier;

    /**
     * function0 is stored as onDismissRequest; the parameters follow the same order as the
     * arguments in invoke.
     */
    public ModalBottomSheetComposable(Function0 function0, Modifier modifier, SheetState sheetState, float tonalElevation, Shape shape, long containerColor, long contentColor, float sheetMaxWidth, long scrimColor, Function2 dragHandle, Function2 content, ModalBottomSheetProperties properties, ComposableLambdaImpl sheetContent, int changed, int defaultFlags) {
        this.onDismissRequest = function0;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.tonalElevation = tonalElevation;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.sheetMaxWidth = sheetMaxWidth;
        this.scrimColor = scrimColor;
        this.dragHandle = dragHandle;
        this.content = content;
        this.properties = properties;
        this.sheetContent = sheetContent;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument must be an Integer, since it is cast and unboxed; anything else throws
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object pc) {
        ((Integer) pc).intValue();
        // changed | 1 sets the lowest bit, so 6 becomes 7 and 7 stays 7, before updateChangedFlags
        // adjusts the value.
        ModalBottomSheetKt.b(this.onDismissRequest, this.modifier, this.sheetState, this.tonalElevation, this.shape, this.containerColor, this.contentColor, this.sheetMaxWidth, this.scrimColor, this.dragHandle, this.content, this.properties, this.sheetContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        // Unit is returned because Function2 needs an object result.
        return Unit.INSTANCE;
    }
}
