/*
 * Replays one of two composables that share a modifier, two colours and a stroke width: kind 0
 * calls ProgressIndicatorKt.d and kind 1 calls StarRatingKt.d. Each constructor fixes the kind.
 * The two constructors differ only in where the int changedBits sits relative to the float
 * strokeWidth, which keeps their signatures distinct.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.survey.ui.questiontype.numericscale.StarRatingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RatingOrProgressContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Passed as the second argument to either callee, while trackColor is passed fourth.
     */
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int changedBits;
    public final int otherChangedBits;

    /**
     * Kind 1 takes strokeWidth third, so it leads to StarRatingKt.d.
     */
    public RatingOrProgressContent(Modifier modifier, long color, float strokeWidth, long trackColor,
            int changedBits, int otherChangedBits) {
        this.kind = 1;
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.changedBits = changedBits;
        this.otherChangedBits = otherChangedBits;
    }

    public RatingOrProgressContent(Modifier modifier, long color, long trackColor, int changedBits,
            float strokeWidth, int otherChangedBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.changedBits = changedBits;
        this.strokeWidth = strokeWidth;
        this.otherChangedBits = otherChangedBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // Here bit 0 is set on changedBits, and otherChangedBits is passed
                // raw. The second argument is ignored.
                ProgressIndicatorKt.d(this.modifier, this.color, this.strokeWidth, this.trackColor, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1), this.otherChangedBits);
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 and any other kind land here. The raw bits and the int second argument go
                // to StarRatingKt.d, and its result is returned as is.
                return StarRatingKt.d(this.modifier, this.color, this.strokeWidth, this.trackColor, this.changedBits, this.otherChangedBits, (Composer)o, (int)o2);
            }
        }
    }
}
