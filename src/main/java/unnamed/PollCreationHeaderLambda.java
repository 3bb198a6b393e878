/*
 * Restart lambda for a poll-creation header. It replays the header composable with the modifier,
 * packed color, shape, elevation, two callbacks and enabled flag captured at construction, using
 * the composer Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.getstream.chat.android.compose.ui.messages.attachments.poll.PollCreationHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PollCreationHeaderLambda implements Function2 {
    public final boolean enabled;
    public final float elevation;
    public final int changed;
    public final int defaults;
    public final Function0 onBack;
    public final Function0 onSubmit;
    public final long color;
    public final Modifier modifier;
    public final Shape shape;

    /**
     * j is the color as a packed long, i is the changed mask and i2 is the defaults bitmask of the
     * original call.
     */
    public PollCreationHeaderLambda(Modifier modifier, long j, Shape shape, float f, Function0 function0, boolean z, Function0 function02, int i, int i2) {
        this.modifier = modifier;
        this.color = j;
        this.shape = shape;
        this.elevation = f;
        this.onBack = function0;
        this.enabled = z;
        this.onSubmit = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Modifier modifier = this.modifier;
        long j = this.color;
        Shape shape = this.shape;
        float f = this.elevation;
        Function0 function0 = this.onBack;
        boolean z = this.enabled;
        Function0 function02 = this.onSubmit;
        // Only the changed mask is ORed with 1 and updated. Defaults is passed as captured, so
        // parameters the first call left at their default values keep them on replay.
        PollCreationHeaderKt.d(modifier, j, shape, f, function0, z, function02, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
