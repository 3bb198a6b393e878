/*
 * Stores the arguments of a FullScreenErrorKt.ErrorContent call so Compose can replay it as a
 * Function2 taking a Composer and a changed int. Invoke sets bit 0 on the stored changed mask and
 * passes it through RecomposeScopeImplKt.updateChangedFlags. It then calls ErrorContent with the
 * stored arguments, the supplied composer and the untouched defaultFlags, and returns Unit.
 */
package unnamed;

import android.util.Size;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.dorvofen.ui.compose.FullScreenErrorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FullScreenErrorLambda2 implements Function2 {
    /**
     * A boxed, nullable id that is passed to ErrorContent exactly as stored, including null; the
     * same applies to messageResId.
     */
    public final Integer titleResId;
    public final Integer messageResId;
    public final Size imageSize;
    public final Function0 onAction;
    public final int imageResId;
    public final Color backgroundColor;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public FullScreenErrorLambda2(Integer titleResId, Integer messageResId, Size size, Function0 function0, int imageResId, Color color, Modifier modifier, int changed, int defaultFlags) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.imageSize = size;
        this.onAction = function0;
        this.imageResId = imageResId;
        this.backgroundColor = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: a stored changed of 0 becomes 1 before the update, and a stored 1 stays 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FullScreenErrorKt.ErrorContent(this.titleResId, this.messageResId, this.imageSize, this.onAction, this.imageResId, this.backgroundColor, this.modifier, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
