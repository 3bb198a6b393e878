/*
 * Function2 that re-runs IconButton with the exact arguments captured at construction, so the
 * button can be drawn again from a Composer alone. All ten display parameters and the changed and
 * default bitmasks are kept in fields and forwarded in their original order. The int passed to
 * invoke is only unboxed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.ui.components.buttons.IconButtonKt;
import planday.ui.components.buttons.IconButtonStyle;

public final class IconButtonContent implements Function2 {
    /**
     * Change bitmask from the original call. invoke sets bit 0 on it before forwarding.
     */
    public final int $$changed;
    /**
     * Bitmask forwarded unchanged as the last argument of IconButton.
     */
    public final int $$default;
    public final Color $contentColor;
    public final boolean $disabled;
    public final int $iconResourceId;
    public final Modifier $modifier;
    public final Function0 $onClick;
    /**
     * A boxed, nullable id, so a missing right icon is forwarded as null.
     */
    public final Integer $rightIconResource;
    public final boolean $selected;
    public final IconButtonStyle $style;
    public final Color $tint;
    public final boolean $visible;

    public IconButtonContent(Modifier modifier, int iconResourceId, Color tint, Function0 onClick, Integer rightIconResource, boolean disabled, IconButtonStyle style, boolean selected, boolean visible, Color contentColor, int changed, int defaults) {
        this.$modifier = modifier;
        this.$iconResourceId = iconResourceId;
        this.$tint = tint;
        this.$onClick = onClick;
        this.$rightIconResource = rightIconResource;
        this.$disabled = disabled;
        this.$style = style;
        this.$selected = selected;
        this.$visible = visible;
        this.$contentColor = contentColor;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing with 1 sets the lowest bit, so a stored 6 becomes 7, and that value is what
        // updateChangedFlags receives before IconButton is called.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        IconButtonKt.IconButton(this.$modifier, this.$iconResourceId, this.$tint, this.$onClick, this.$rightIconResource, this.$disabled, this.$style, this.$selected, this.$visible, this.$contentColor, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
