/*
 * Compose restart lambda for slider parts drawn by SliderDefaults: id 0 calls d and any other id
 * calls e. Both get the same captured state, modifier, enabled flag, colors, two function values,
 * two float sizes and the caller's Composer.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderComposable implements Function2 {
    public final int id;

    public final SliderDefaults defaults;
    public final SliderState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final Function2 function2;
    public final Function3 function3;
    public final float size;
    public final float innerSize;
    public final int changed;

    public SliderComposable(SliderDefaults defaults, SliderState state, Modifier modifier, boolean enabled, SliderColors colors, Function2 function2, Function3 function3, float size, float innerSize, int changed, int id) {
        this.id = id;
        this.defaults = defaults;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.function2 = function2;
        this.function3 = function3;
        this.size = size;
        this.innerSize = innerSize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only the first invoke argument, the Composer, is used. The second argument is ignored in
        // both branches.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) object;
                // OR with 1 sets the lowest bit of the stored changed value before
                // updateChangedFlags, and a set bit stays set. For example, 6 becomes 7 and 7
                // stays 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.defaults.d(this.state, this.modifier, this.enabled, this.colors, this.function2, this.function3, this.size, this.innerSize, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.defaults.e(this.state, this.modifier, this.enabled, this.colors, this.function2, this.function3, this.size, this.innerSize, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
