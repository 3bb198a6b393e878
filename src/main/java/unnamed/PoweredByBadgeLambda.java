/*
 * Replays one of two composable calls with stored arguments when invoked with a Composer and an
 * Integer: BoxedTextLayoutKt.a for variant 0, or PoweredByBadgeKt.b for variant 1. Each
 * constructor sets variant and fills shared fields; slot1 and slot2 take different types per
 * variant and are cast back in invoke. Unlike the other replay lambdas in these files, invoke
 * passes the captured changed and default words unmodified, adds the unboxed second argument after
 * the Composer, and returns whatever the target returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.PoweredByBadgeKt;
import io.intercom.android.sdk.models.PoweredBy;
import io.intercom.android.sdk.ui.component.BoxedTextLayoutKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PoweredByBadgeLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final long textColor;
    /**
     * Holds a Function3 for variant 0 or a PoweredByIconType for variant 1; it is typed as Object
     * so both fit.
     */
    public final Object slot1;
    /**
     * Holds a Function3 for variant 0 or the link-click Function0 for variant 1.
     */
    public final Function slot2;
    public final int changedFlags;
    public final int defaultFlags;
    public final long backgroundColor;

    public PoweredByBadgeLambda(String text, PoweredBy.PoweredByIconType type,
                                 Function0 onPoweredByLinkClick, Modifier modifier, long textColor,
                                 long backgroundColor, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.text = text;
        this.slot1 = type;
        this.slot2 = onPoweredByLinkClick;
        this.modifier = modifier;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public PoweredByBadgeLambda(Modifier modifier, String text, long textColor, long backgroundColor,
                                 Function3 slot1, Function3 slot2, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object startRestartGroup) {
        switch (this.variant) {
            case 0:
                Object function3 = this.slot1;
                Object slot2Typed = this.slot2;
                Composer composerTyped = (Composer) composer;
                // Unboxing throws NullPointerException for a null second argument and
                // ClassCastException for a non-Integer one.
                int layoutChanged = (Integer) startRestartGroup;
                return BoxedTextLayoutKt.a(this.modifier, this.text, this.textColor, this.backgroundColor,
                        (Function3) function3,
                        (Function3) slot2Typed,
                        this.changedFlags, this.defaultFlags, composerTyped, layoutChanged);
            default:
                Object type = this.slot1;
                PoweredBy.PoweredByIconType iconType = (PoweredBy.PoweredByIconType) type;
                Object onPoweredByLinkClick = this.slot2;
                Function0 onClick = (Function0) onPoweredByLinkClick;
                Composer badgeComposer = (Composer) composer;
                int badgeChanged = (Integer) startRestartGroup;
                // The argument order follows the badge constructor, not the field order: text,
                // icon type, click callback, modifier, then both colors.
                return PoweredByBadgeKt.b(this.text, iconType, onClick, this.modifier, this
                        .textColor, this.backgroundColor, this.changedFlags, this.defaultFlags,
                        badgeComposer, badgeChanged);
        }
    }
}
