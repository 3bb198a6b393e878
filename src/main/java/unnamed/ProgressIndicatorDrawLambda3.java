/*
 * Draws a linear progress bar. It first draws the remaining track after a gap, then the filled
 * part, then the stop indicator. The draw scope's packed size is split into its low and high
 * 32-bit float halves, and the gap is turned into a fraction of the width.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicatorDrawLambda3 implements Function1 {
    public final int strokeCap;
    public final float gapSize;
    public final Function0 progress;
    public final long trackColor;
    public final long color;
    public final Function1 drawStopIndicator;

    public ProgressIndicatorDrawLambda3(int i, float f, Function0 function0, long j, long j2, Function1 function1) {
        this.strokeCap = i;
        this.gapSize = f;
        this.progress = function0;
        this.trackColor = j;
        this.color = j2;
        this.drawStopIndicator = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float f = ProgressIndicatorKt.a;
        // Height of the packed size (low 32 bits)
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L));
        // The cap adjustment applies only when strokeCap is non-zero and the low half is not
        // larger than the high half.
        boolean adjustForCap = this.strokeCap != 0 && !(Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.f() >> 32)));
        float f2 = this.gapSize;
        // With the cap adjustment, E1 of the low half is added to gapSize. The sum is then divided
        // by E1 of the high half to give the gap as a fraction.
        float gapFraction = (adjustForCap ? f2 + drawScope.E1(intBitsToFloat) : f2) / drawScope.E1(Float.intBitsToFloat((int) (drawScope.f() >> 32)));
        float floatValue = ((Number) this.progress.invoke()).floatValue();
        // The gap is limited to the progress itself. For example, with progress 0.5 and gap 0.1
        // the track starts at 0.6, but with progress 0.02 it starts at 0.04.
        float min = Math.min(floatValue, gapFraction) + floatValue;
        // The track is skipped once the gap would pass the end. For example, progress 0.95 with
        // gap 0.1 gives 1.05.
        if (min <= 1.0f) {
            ProgressIndicatorKt.f(drawScope, min, 1.0f, this.trackColor, intBitsToFloat, this.strokeCap);
        }
        // The filled part, from 0 to the progress value, is drawn after the track so it lies on
        // top. The stop indicator is drawn last of all.
        ProgressIndicatorKt.f(drawScope, 0.0f, floatValue, this.color, intBitsToFloat, this.strokeCap);
        this.drawStopIndicator.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
