/*
 * Records one button call and replays it through OrbitButtonKt.OrbitButton when invoked with a
 * Composer. The call covers the modifier, size, label, type, click callback, enabled and loading
 * flags, width, two icon types, a compact flag and three bit words. The int given to invoke is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.ui.components.buttons.IconType;
import planday.ui.components.buttons.OrbitButtonKt;
import planday.ui.components.buttons.OrbitButtonSize;
import planday.ui.components.buttons.OrbitButtonWidth;
import planday.ui.components.orbit.OrbitButtonType;

public final class OrbitButtonComposable implements Function2 {
    public final Modifier modifier;
    public final OrbitButtonSize size;
    public final String label;
    public final OrbitButtonType type;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean loading;
    public final OrbitButtonWidth width;
    public final IconType iconType;
    public final IconType trailingIconType;
    public final boolean compact;
    public final int changed;
    public final int changed2;
    /**
     * Passed to the call as is, unlike changed and changed2, which go through updateChangedFlags
     * first.
     */
    public final int defaultFlags;

    /**
     * The two IconType parameters, and the three booleans, share types, so their order here must
     * match the call below; a swap would still compile.
     */
    public OrbitButtonComposable(Modifier modifier, OrbitButtonSize orbitButtonSize, String label, OrbitButtonType orbitButtonType, Function0 onClick, boolean enabled, boolean loading, OrbitButtonWidth orbitButtonWidth, IconType iconType, IconType iconType2, boolean compact, int changed, int changed2, int defaultFlags) {
        this.modifier = modifier;
        this.size = orbitButtonSize;
        this.label = label;
        this.type = orbitButtonType;
        this.onClick = onClick;
        this.enabled = enabled;
        this.loading = loading;
        this.width = orbitButtonWidth;
        this.iconType = iconType;
        this.trailingIconType = iconType2;
        this.compact = compact;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting bit 0 of the first word before remapping marks the replayed call as forced; for
        // example, a stored changed of 6 becomes 7 before updateChangedFlags.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        OrbitButtonKt.OrbitButton(this.modifier, this.size, this.label, this.type, this.onClick, this.enabled, this.loading, this.width, this.iconType, this.trailingIconType, this.compact, composer, a, a2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
