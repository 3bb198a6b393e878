/*
 * Replays a call to the Material 3 LinearProgressIndicator with stored arguments whenever it is
 * invoked with a Composer, returning Unit. The progress value is supplied through a Function0
 * rather than fixed here, and both colours are kept as packed long values.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    public final Function0 progress;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final float gapSize;
    public final Function1 drawStopIndicator;
    /**
     * changed gets bit 0 set and passes through updateChangedFlags; changed1 is handed on as
     * stored.
     */
    public final int changed;
    public final int changed1;

    public ProgressIndicatorLambda(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Function1 drawStopIndicator, int changed, int changed1) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.drawStopIndicator = drawStopIndicator;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only the first argument is used; the second is ignored.
        Composer composer = (Composer) o;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProgressIndicatorKt.LinearProgressIndicator(this.progress, this.modifier, this.color, this.trackColor,
                this.strokeCap, this.gapSize, this.drawStopIndicator, composer, updatedChanged, this.changed1);
        return Unit.INSTANCE;
    }
}
