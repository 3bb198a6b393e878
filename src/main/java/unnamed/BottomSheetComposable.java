/*
 * Holds every argument of one BottomSheet call and makes that call again when invoked with a
 * Composer, so the sheet can be recomposed with the same inputs. invoke never reads its second
 * argument and always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvofen.ui.compose.BottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetComposable implements Function2 {
    public final String title;
    public final String message;
    public final int iconRes;
    public final Function0 onClick;
    public final int buttonTextRes;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final int changed;

    public BottomSheetComposable(String title, String message, int iconRes, Function0 onClick, int buttonTextRes, Function0 onDismiss, boolean enabled, int changed) {
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.buttonTextRes = buttonTextRes;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The stored mask is OR-ed with 1, so its lowest bit is always set before
        // updateChangedFlags adjusts it. For example, a stored changed of 6 is passed on as
        // updateChangedFlags(7).
        BottomSheetKt.BottomSheet(this.title, this.message, this.iconRes, this.onClick, this.buttonTextRes, this.onDismiss, this.enabled, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
