/*
 * Restart lambda that calls TextLabeledButton again with the ten arguments it captured, plus the
 * composer the runtime supplies to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.ui.components.buttons.IconType;
import planday.ui.components.buttons.LabeledButtonKt;
import planday.ui.components.buttons.OrbitButtonWidth;

public final class LabeledButtonLambda3 implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean showSelectionIndicator;
    public final boolean isSecondaryButton;
    public final String secondaryLabel;
    public final OrbitButtonWidth buttonWidth;
    public final IconType icon;
    public final float elevation;
    /**
     * Changed bits of the original call. invoke ORs in bit 0 and runs the result through
     * updateChangedFlags before passing it on.
     */
    public final int changed;

    public LabeledButtonLambda3(Modifier modifier, String label, Function0 onClick, boolean enabled, boolean showSelectionIndicator, boolean isSecondaryButton, String secondaryLabel, OrbitButtonWidth orbitButtonWidth, IconType iconType, float elevation, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.showSelectionIndicator = showSelectionIndicator;
        this.isSecondaryButton = isSecondaryButton;
        this.secondaryLabel = secondaryLabel;
        this.buttonWidth = orbitButtonWidth;
        this.icon = iconType;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go in the same order the constructor took them, with the composer and changed
        // bits appended last. Adding a parameter to TextLabeledButton therefore means updating the
        // field list, the constructor and this call together.
        LabeledButtonKt.TextLabeledButton(this.modifier, this.label, this.onClick, this.enabled, this.showSelectionIndicator, this.isSecondaryButton, this.secondaryLabel, this.buttonWidth, this.icon, this.elevation, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
