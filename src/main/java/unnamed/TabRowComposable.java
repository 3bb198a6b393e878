/*
 * Restart function that calls b on the captured TabRowDefaults instance with the captured
 * modifier, thickness and colour, composing into the given Composer.
 */
package unnamed;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowComposable implements Function2 {
    public final TabRowDefaults defaults;
    public final Modifier modifier;
    public final float thickness;
    public final long color;

    public TabRowComposable(TabRowDefaults tabRowDefaults, Modifier modifier, float f, long j, int i) {
        this.defaults = tabRowDefaults;
        this.modifier = modifier;
        this.thickness = f;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        TabRowDefaults tabRowDefaults = TabRowDefaults.a;
        // The changed flags are the constant 3073, not captured bits, so each restart passes the
        // same value through updateChangedFlags.
        int a = RecomposeScopeImplKt.updateChangedFlags(3073);
        // b is invoked on the captured defaults, not on the TabRowDefaults.a read just above.
        this.defaults.b(this.modifier, this.thickness, this.color, composer, a);
        return Unit.INSTANCE;
    }
}
