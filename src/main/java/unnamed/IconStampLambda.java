/*
 * Captures the arguments of IconStampKt.IconStamp so the Compose runtime can re-run that call
 * through Function2.invoke with a fresh Composer. The stored values are final, so each replay
 * passes the same modifier, icon resource, colors, style and size.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.ui.components.contentstructure.IconStampKt;
import planday.ui.components.contentstructure.IconStampSize;
import planday.ui.components.contentstructure.IconStampStyle;

public final class IconStampLambda implements Function2 {
    public final Modifier modifier;
    public final int iconResId;
    /**
     * Nullable; forwarded to IconStamp unchanged, including null. iconColor is handled the same
     * way.
     */
    public final Integer backgroundColor;
    public final IconStampStyle style;
    public final Integer iconColor;
    public final IconStampSize size;
    public final int changed;
    /**
     * Forwarded as the last argument exactly as stored.
     */
    public final int defaultFlags;

    public IconStampLambda(Modifier modifier, int iconResId, Integer backgroundColor, IconStampStyle iconStampStyle, Integer iconColor, IconStampSize iconStampSize, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.iconResId = iconResId;
        this.backgroundColor = backgroundColor;
        this.style = iconStampStyle;
        this.iconColor = iconColor;
        this.size = iconStampSize;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only null-checked. Bit 0 is set on the stored value before
        // RecomposeScopeImplKt.updateChangedFlags, while defaultFlags goes through unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The stored arguments keep their constructor order, followed by the composer and the two
        // flag words.
        IconStampKt.IconStamp(this.modifier, this.iconResId, this.backgroundColor, this.style, this.iconColor, this.size, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
