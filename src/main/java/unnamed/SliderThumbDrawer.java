/*
 * Draw callback for a slider: given a DrawScope and an Offset, it passes the Offset's a,
 * SliderDefaults.b, and the value sliderColors.b returns for the captured enabled flag with true,
 * to SliderDefaults.h along with the draw scope. Every variant runs the same steps, so variant 0,
 * 1 or any other gives the same drawing.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderThumbDrawer implements Function2 {
    public final int variant;
    public final SliderColors colors;
    public final boolean enabled;

    public SliderThumbDrawer(SliderColors sliderColors, boolean z, int i) {
        this.variant = i;
        this.colors = sliderColors;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        boolean z = this.enabled;
        SliderColors sliderColors = this.colors;
        switch (i) {
            case 0:
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                long j = ((Offset) obj2).a;
                SliderDefaults sliderDefaults = SliderDefaults.a;
                // enabled is fixed at construction, so a slider whose enabled state changes needs
                // a new instance to pick up the other value.
                long b = sliderColors.b(z, true);
                float f = SliderDefaults.b;
                SliderDefaults.h(j, f, b, drawScope);
                return Unit.INSTANCE;
            default:
                DrawScope drawScope2 = (DrawScope) obj;
                long j2 = ((Offset) obj2).a;
                SliderDefaults sliderDefaults2 = SliderDefaults.a;
                long b2 = sliderColors.b(z, true);
                float f2 = SliderDefaults.b;
                SliderDefaults.h(j2, f2, b2, drawScope2);
                return Unit.INSTANCE;
        }
    }
}
