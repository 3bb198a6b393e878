/*
 * Captures every argument of a search bar call: two composable lambdas, a Function1, layout and
 * styling values, and the caller's changed mask. It replays them into SearchBarKt.b each time
 * Compose invokes it with a Composer. The Integer argument is unboxed but ignored.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarRenderer implements Function2 {
    public final ComposableLambdaImpl inputField;
    public final Function1 onChange;
    public final Modifier modifier;
    public final Shape shape;
    public final SearchBarColors colors;
    public final float tonalElevation;
    public final float shadowElevation;
    public final WindowInsets windowInsets;
    public final ComposableLambdaImpl content;
    /**
     * Stored as received; invoke sets bit 0 on a copy and runs it through updateChangedFlags, so
     * the field itself never changes between invocations.
     */
    public final int changed;

    public SearchBarRenderer(ComposableLambdaImpl composableLambdaImpl, Function1 function1, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float f, float f2, WindowInsets windowInsets, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.inputField = composableLambdaImpl;
        this.onChange = function1;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = searchBarColors;
        this.tonalElevation = f;
        this.shadowElevation = f2;
        this.windowInsets = windowInsets;
        this.content = composableLambdaImpl2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // SearchBarKt.b takes these arguments by position, so the order matters; the two float
        // elevations could be swapped without a compile error.
        SearchBarKt.b(this.inputField, this.onChange, this.modifier, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.windowInsets, this.content, composer, a);
        return Unit.INSTANCE;
    }
}
