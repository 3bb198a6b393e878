/*
 * Replays a Material3 switch composable call with captured arguments whenever it is invoked with a
 * Composer and an Integer. The seven captured values go through in constructor order, followed by
 * a single mask.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchComposableLambda implements Function2 {
    public final Modifier modifier;
    /**
     * checked and enabled are the second and third arguments in both the constructor and the call,
     * and the compiler would not catch them being swapped.
     */
    public final boolean checked;
    public final boolean enabled;
    public final SwitchColors colors;
    public final Function2 thumb;
    public final InteractionSource interactionSource;
    public final Shape shape;
    public final int changed;

    public SwitchComposableLambda(Modifier modifier, boolean z, boolean z2, SwitchColors switchColors, Function2 function2, InteractionSource interactionSource, Shape shape, int i) {
        this.modifier = modifier;
        this.checked = z;
        this.enabled = z2;
        this.colors = switchColors;
        this.thumb = function2;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed has its lowest bit set before updateChangedFlags. For example, a changed of 4 is
        // sent as updateChangedFlags(5).
        SwitchKt.b(this.modifier, this.checked, this.enabled, this.colors, this.thumb, this.interactionSource, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
