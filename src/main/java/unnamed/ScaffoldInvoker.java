/*
 * Replays a ScaffoldKt.a call with the twelve values captured at construction, taking only a
 * Composer from its caller. Each invoke rebuilds the first changed-flags word from the stored
 * changed value with bit 0 set. The second word is passed on as stored. Every field is copied to a
 * local and handed over positionally, so the field order has to match the call's parameter order.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldInvoker implements Function2{

    public final Modifier modifier;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function2 floatingAction;
    public final Function2 snackbarHost;
    /**
     * An int, unlike the two long colors after it; it is passed in the sixth position as stored.
     */
    public final int containerColor;
    public final long contentColor;
    public final long titleColor;
    public final WindowInsets windowInsets;
    public final ComposableLambdaImpl content;
    /**
     * Base for the first flags word; bit 0 is set at each invoke, so 0x10 becomes
     * updateChangedFlags(0x11).
     */
    public final int changed;
    /**
     * Passed as the last argument with no update.
     */
    public final int changedAux;

    public ScaffoldInvoker(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 floatingAction, Function2 snackbarHost, int containerColor, long contentColor, long titleColor, WindowInsets windowInsets, ComposableLambdaImpl content, int changed, int changedAux) {
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.floatingAction = floatingAction;
        this.snackbarHost = snackbarHost;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.windowInsets = windowInsets;
        this.content = content;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        final Composer $composer = (Composer) arg0;
        ((Integer)arg1).getClass();
       final int $changedAux = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

       Modifier modifier = this.modifier;
       Function2 topBar = this.topBar;
       Function2 bottomBar = this.bottomBar;
       Function2 floatingAction = this.floatingAction;
       Function2 snackbarHost = this.snackbarHost;
       int containerColor = this.containerColor;
       long contentColor = this.contentColor;
       long titleColor = this.titleColor;
       WindowInsets windowInsets = this.windowInsets;
       ComposableLambdaImpl content = this.content;
       int changedAux = this.changedAux;

       // The two long colors are adjacent and of the same type, so swapping the fields would
       // compile and silently swap the colors.
       ScaffoldKt.a( modifier,  topBar,  bottomBar,  floatingAction,  snackbarHost,  containerColor,  contentColor,  titleColor,  windowInsets,  content,  $composer,  $changedAux,  changedAux);
        return Unit.INSTANCE;
    }

}
