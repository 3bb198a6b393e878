/*
 * A Compose callback that re-invokes FullScreenErrorKt.FullScreenError with the modifier, resource
 * ids, size, image id, retry callback and default mask captured at construction. The Composer
 * comes from its first argument, and the second argument is only checked to be a non-null Integer.
 */
package unnamed;

import android.util.Size;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorvofen.ui.compose.FullScreenErrorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FullScreenErrorLambda implements Function2 {
    public final Modifier modifier;
    public final int titleRes;
    public final int messageRes;
    public final Size size;
    public final int imageRes;
    public final Function0 onRetry;
    public final int defaultMask;

    /**
     * The changed argument is not kept; invoke derives its flags from the constant 1 instead.
     */
    public FullScreenErrorLambda(Modifier modifier, int titleRes, int messageRes, Size size, int imageRes, Function0 onRetry, int changed, int defaultMask) {
        this.modifier = modifier;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.size = size;
        this.imageRes = imageRes;
        this.onRetry = onRetry;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // updateChangedFlags always receives 1, so every call gets the same mask whatever changed
        // value the constructor was given.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        FullScreenErrorKt.FullScreenError(this.modifier, titleRes, messageRes, size, imageRes, onRetry, composer, changed, defaultMask);
        return Unit.INSTANCE;
    }
}
