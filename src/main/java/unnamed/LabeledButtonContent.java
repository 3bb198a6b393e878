/*
 * Re-runs LabeledButtonKt.OutlinedLabeledButton whenever Compose calls it with a Composer and an
 * Integer, using the exact arguments captured at construction. All eleven button values and both
 * flag ints are fixed in the constructor, so every call draws the same button configuration. Only
 * the Composer differs from one call to the next.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.ui.components.buttons.IconType;
import planday.ui.components.buttons.LabeledButtonKt;
import planday.ui.components.buttons.OrbitButtonWidth;

public final class LabeledButtonContent implements Function2 {
    public  final String text;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean loading;
    public final String contentDescription;
    public final OrbitButtonWidth width;
    public final Shape shape;
    public final IconType iconType;
    public final boolean showIcon;

    public final Modifier modifier;

    public final float elevation;

    /**
     * Change bits captured at construction. invoke sets bit 0 on them before adjusting them.
     */
    public final int changedBits;
    /**
     * Default-argument bits. Unlike changedBits, they get no extra bit and only pass through
     * updateChangedFlags.
     */
    public final int defaultBits;

    /**
     * Parameter order differs from field declaration order: modifier comes first, matching the
     * argument order OutlinedLabeledButton takes.
     */
    public LabeledButtonContent(
        final Modifier modifier,
        final String text,
        final Function0 onClick,
        final boolean enabled,
        final boolean loading,
        final String contentDescription,
        final OrbitButtonWidth width,
        final Shape shape,
        final IconType iconType,
        final boolean showIcon,
        final float elevation,
        final int changedBits,
        final int defaultBits
    ) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.loading = loading;
        this.contentDescription = contentDescription;
        this.width = width;
        this.shape = shape;
        this.iconType = iconType;
        this.showIcon = showIcon;
        this.elevation = elevation;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        final Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // Example: changedBits 0b110 becomes 0b111 before updateChangedFlags. The caller's Integer
        // in o2 is only null-checked by getClass() and otherwise ignored.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
        final int defaultsInvalid2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        LabeledButtonKt.OutlinedLabeledButton(
                this.modifier,
                this.text,
                this.onClick,
                this.enabled,
                this.loading,
                this.contentDescription,
                this.width,
                this.shape,
                this.iconType,
                this.showIcon,
                this.elevation,
                composer,
                i,
                defaultsInvalid2
        );//OutlinedLabeledButton
        return Unit.INSTANCE;
    }
}
