/*
 * Holds every argument of one scaffold call and replays it when called with a Composer. The
 * constructor takes values in the same order invoke passes them to ScaffoldKt.b, followed by the
 * Composer and two flag words. Only the first flag word gets bit 0 set before both go through
 * RecomposeScopeImplKt.updateChangedFlags. The second argument of invoke is never read, and the
 * result is always Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldComposable2 implements Function2 {
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final ScaffoldState scaffoldState;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function3 snackbarHost;
    public final ComposableLambdaImpl floatingActionButton;
    /**
     * The FAB position is kept as an int and passed on unchanged.
     */
    public final int fabPosition;
    public final boolean fabDocked;
    public final Shape drawerShape;
    public final float drawerElevation;
    /**
     * The drawer, background and content colors are Compose color values packed in a long, and
     * they are forwarded bit for bit.
     */
    public final long drawerBackgroundColor;
    public final long drawerContentColor;
    public final long drawerScrimColor;
    public final long backgroundColor;
    public final long contentColor;
    public final ComposableLambdaImpl content;
    /**
     * changed and changed1 are two separate flag words for the call, so changing one must not be
     * mirrored into the other.
     */
    public final int changed;
    public final int changed1;

    public ScaffoldComposable2(WindowInsets windowInsets, Modifier modifier, ScaffoldState scaffoldState, Function2 topBar, Function2 bottomBar, Function3 snackbarHost, ComposableLambdaImpl floatingActionButton, int fabPosition, boolean fabDocked, Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor, long contentColor, ComposableLambdaImpl content, int changed, int changed1) {
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.fabPosition = fabPosition;
        this.fabDocked = fabDocked;
        this.drawerShape = drawerShape;
        this.drawerElevation = drawerElevation;
        this.drawerBackgroundColor = drawerBackgroundColor;
        this.drawerContentColor = drawerContentColor;
        this.drawerScrimColor = drawerScrimColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first flag word has bit 0 set; the second goes through the same update without
        // it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The argument order here has to follow the callee's parameter list exactly; the long
        // color values can be swapped without any type error.
        ScaffoldKt.b(this.windowInsets, this.modifier, this.scaffoldState, this.topBar, this.bottomBar, this.snackbarHost, this.floatingActionButton, this.fabPosition, this.fabDocked, this.drawerShape, this.drawerElevation, this.drawerBackgroundColor, this.drawerContentColor, this.drawerScrimColor, this.backgroundColor, this.contentColor, this.content, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
