/*
 * Replays one of two composable calls that each take a Modifier and a composable content lambda.
 * Mode 0 calls ImageComponentExtensionsKt.b, and any other mode calls SimpleLayoutKt.a. The
 * caller's Integer is only null-checked, and each branch uses its own fixed change mask.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.skydoves.landscapist.components.ImageComponentExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageComposable implements Function2 {
    public final int mode;

    public final Modifier modifier;

    public final ComposableLambdaImpl content;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                // The constants 3073 here and 49 below pass through updateChangedFlags, so the
                // mask never varies with the caller's value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                ImageComponentExtensionsKt.b(this.modifier, this.content, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(49);
                SimpleLayoutKt.a(this.modifier, this.content, composer, changed1);
                return Unit.INSTANCE;
        }
    }

    public ImageComposable(Modifier modifier, ComposableLambdaImpl content, int i, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.content = content;
    }
}
