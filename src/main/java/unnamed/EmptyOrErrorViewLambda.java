/*
 * Holds every argument of one EmptyOrErrorView call, so the Compose runtime can rerun that call
 * with a new composer through invoke. The arguments are three resource ids, a modifier, an
 * optional id, a retry flag and action, plus the call's changed and defaults bitmasks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.ui.components.views.EmptyOrErrorViewKt;

public final class EmptyOrErrorViewLambda implements Function2 {
    public final int titleRes;
    public final int messageRes;
    public final int iconRes;
    public final Modifier modifier;
    /**
     * Nullable, unlike the three int resource ids stored before it.
     */
    public final Integer id;
    public final boolean showRetry;
    public final Function0 retryAction;
    public final int changed;
    public final int defaults;

    public EmptyOrErrorViewLambda(int titleRes, int messageRes, int iconRes, Modifier modifier, Integer id, boolean showRetry, Function0 retryAction, int changed0, int defaults) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.id = id;
        this.showRetry = showRetry;
        this.retryAction = retryAction;
        // Stored raw; bit 0 is added only at invoke time.
        this.changed = changed0;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed gains bit 0 before going through updateChangedFlags, while defaults goes through
        // unchanged.
        EmptyOrErrorViewKt.EmptyOrErrorView(titleRes, messageRes, iconRes, modifier, id, showRetry, retryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
