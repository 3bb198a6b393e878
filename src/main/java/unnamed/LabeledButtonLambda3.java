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

/**
 * Holds every LabeledButton argument so that invoking it with a Composer calls LabeledButton again
 * with the same values.
 */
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
    public final int changed;

    public LabeledButtonLambda3(Modifier modifier, String str, Function0 function0, boolean z, boolean z2, boolean z3, String str2, OrbitButtonWidth orbitButtonWidth, IconType iconType, float f, int i) {
        this.modifier = modifier;
        this.label = str;
        this.onClick = function0;
        this.enabled = z;
        this.showSelectionIndicator = z2;
        this.isSecondaryButton = z3;
        this.secondaryLabel = str2;
        this.buttonWidth = orbitButtonWidth;
        this.icon = iconType;
        this.elevation = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the lowest bit of the stored changed mask before passing it through
        // updateChangedFlags. The stored field is left unchanged for later invocations.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LabeledButtonKt.TextLabeledButton(this.modifier, this.label, this.onClick, this.enabled, this.showSelectionIndicator, this.isSecondaryButton, this.secondaryLabel, this.buttonWidth, this.icon, this.elevation, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
