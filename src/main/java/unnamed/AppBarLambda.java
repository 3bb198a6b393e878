/*
 * Holds every argument of an app-bar composable call and replays it when invoked with a Composer,
 * choosing between two functions of AppBarKt by variant. The constructor only stores values.
 * invoke casts its first argument to Composer, ignores the second, and passes the stored values in
 * the same order to the chosen function. Both branches send the captured changed word with its
 * lowest bit set and the default word unchanged, so the two calls get identical argument lists and
 * differ only in which function runs.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 calls AppBarKt.a, and any other value calls AppBarKt.c.
     */
    public final int variant;
    public final ComposableLambdaImpl title;
    public final Modifier modifier;
    public final ComposableLambdaImpl navigationIcon;
    public final Function3 actions;
    public final float collapsedHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    /**
     * Goes through updateChangedFlags after its lowest bit is set; for example, a captured 6
     * enters that call as 7.
     */
    public final int changedFlags;
    /**
     * Forwarded untouched as the final argument of either call, unlike changedFlags.
     */
    public final int defaultFlags;

    public AppBarLambda(ComposableLambdaImpl title, Modifier modifier, ComposableLambdaImpl navigationIcon,
                         Function3 actions, float collapsedHeight, WindowInsets windowInsets,
                         TopAppBarColors colors, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.collapsedHeight = collapsedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object startRestartGroup) {
        switch (this.variant) {
            case 0:
                AppBarKt.a(
                        this.title, this.modifier, this.navigationIcon, this.actions,
                        this.collapsedHeight, this.windowInsets, this.colors,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            default:
                AppBarKt.c(
                        this.title, this.modifier, this.navigationIcon, this.actions,
                        this.collapsedHeight, this.windowInsets, this.colors,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
        }
    }
}
