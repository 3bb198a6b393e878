/*
 * Wraps an Animatable as a no-argument function whose result depends on the variant: 0 returns the
 * value from d() as a boxed Float, 1 returns whether it equals exactly 1.0f, and any other variant
 * returns whether it is above 0.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.TextFieldColors;

import kotlin.jvm.functions.Function0;

public final class AnimatableValueProvider implements Function0 {
    public final int variant;
    public final Animatable animatable;

    public AnimatableValueProvider(Animatable animatable, int i) {
        this.variant = i;
        this.animatable = animatable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Animatable animatable = this.animatable;
        // d() is read on each call, so a value of 0.5 yields 0.5, false and true for variants 0, 1
        // and 2.
        switch (i) {
            case 0:
                return Float.valueOf(((Number) animatable.d()).floatValue());
            case 1:
                TextFieldColors textFieldColors = SearchBarKt.a;
                return Boolean.valueOf(((Number) animatable.d()).floatValue() == 1.0f);
            default:
                TextFieldColors textFieldColors2 = SearchBarKt.a;
                return Boolean.valueOf(((Number) animatable.d()).floatValue() > 0.0f);
        }
    }
}
