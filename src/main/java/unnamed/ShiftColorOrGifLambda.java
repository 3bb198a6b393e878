/*
 * Wraps one of two composable calls behind a Function2 over a Composer and an Integer, choosing
 * between them by classId. The first constructor stores a Function0 in color and leads to
 * GifGridKt.g. The second stores a ComposeColor and leads to ShiftTypeColorIndicator. colorIndex,
 * changed and defaultFlags are used by both paths, and color is cast back to whichever type its
 * constructor stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.fullcreate.view.components.ShiftTypeColorIndicatorKt;
import planday.ui.components.theming.colors.ComposeColor;

public final class ShiftColorOrGifLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int classId;
    public final int colorIndex;
    public final Object color;
    public final int changed;
    public final int defaultFlags;

    public ShiftColorOrGifLambda(int colorIndex, Function0 color, int changed, int defaultFlags) {
        this.classId = 0;
        this.colorIndex = colorIndex;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ShiftColorOrGifLambda(ComposeColor color, int colorIndex, int changed, int defaultFlags) {
        this.classId = 1;
        this.color = color;
        this.colorIndex = colorIndex;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            // Hands the raw changed word, defaultFlags and the incoming Integer to GifGridKt.g and
            // returns its result instead of Unit. Unboxing a null Integer would throw.
            case 0: {
                Function0 function = (Function0) this.color;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return GifGridKt.g(this.colorIndex, function, this.changed, this.defaultFlags, composer, intValue);
            }
            default: {
                ComposeColor composeColor = (ComposeColor) this.color;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Only changed is converted. defaultFlags reaches ShiftTypeColorIndicator as
                // stored, after the composer and the converted flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ShiftTypeColorIndicatorKt.ShiftTypeColorIndicator(composeColor, this.colorIndex, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
