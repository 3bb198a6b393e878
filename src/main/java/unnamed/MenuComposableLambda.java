/*
 * Stores every argument of one AndroidMenu_androidKt.a call and repeats that call on the Composer
 * given to invoke(), returning Unit. The fields are set once in the constructor and passed in the
 * same order, with the composer inserted after content. offset and containerColor are carried as
 * raw long values, and the two elevations as floats.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuComposableLambda implements Function2 {
    public final boolean expanded;

    public final Function0 onDismiss;

    public final Modifier modifier;

    public final long offset;

    public final ScrollState scrollState;

    public final PopupProperties popupProperties;

    public final Shape shape;

    public final long containerColor;

    public final float tonalElevation;

    public final float elevation;

    public final ComposableLambdaImpl content;

    /**
     * Flags from the call being repeated. invoke() sets bit 0 on them before updateChangedFlags.
     */
    public final int changed;

    /**
     * Forwarded unchanged as the last argument of AndroidMenu_androidKt.a.
     */
    public final int changedMask;

    public MenuComposableLambda(final boolean expanded, final Function0<Unit> onDismiss, final Modifier modifier, final long offset, final ScrollState scrollState, final PopupProperties popupProperties, final Shape shape, final long containerColor, final float tonalElevation, final float elevation, final ComposableLambdaImpl content, final int changed, final int changedMask) {
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.offset = offset;
        this.scrollState = scrollState;
        this.popupProperties = popupProperties;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlags) {
        // For example, a stored changed of 4 becomes 5 before it reaches updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        AndroidMenu_androidKt.a(this.expanded, this.onDismiss, this.modifier, this.offset, this.scrollState, this.popupProperties, this.shape, this.containerColor, this.tonalElevation, this.elevation, this.content, (Composer) composer, updatedChanged, this.changedMask);
        return Unit.INSTANCE;
    }
}
