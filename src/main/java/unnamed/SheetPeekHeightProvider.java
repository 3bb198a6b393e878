/*
 * Supplies a float, boxed on return, computed as the captured Density's M1 applied to the captured
 * height; both variant branches compute the same value, and it is recomputed on every call rather
 * than stored.
 */
package unnamed;

import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class SheetPeekHeightProvider implements Function0 {
    public final int variant;
    public final Density density;
    public final float height;

    public SheetPeekHeightProvider(Density density, float f, int i) {
        this.variant = i;
        this.density = density;
        this.height = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        float f = this.height;
        Density density = this.density;
        float result;
        // Both branches assign result, so it is always set before the return.
        switch (i) {
            case 0:
                float f2 = SheetDefaultsKt.a;
                result = density.M1(f);
                break;
            default:
                float f3 = SheetDefaultsKt.a;
                result = density.M1(f);
                break;
        }
        return result;
    }
}
