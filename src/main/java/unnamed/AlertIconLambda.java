/*
 * Draws a 16-unit alert icon when invoked with a Composer and changed bits, unless the stored
 * flags say not to. The icon is padded by the theme's xxs spacing on its first side and tinted
 * with the theme's alert color. The two-argument invoke unboxes its arguments and returns Unit, so
 * the class can stand wherever a Function2 is expected.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.ui.components.theming.OrbitThemeKt;
import planday.ui.components.theming.colors.OrbitColor;
import planday.ui.components.theming.spacing.SpacingSpecification;

public final class AlertIconLambda implements Function2 {
    public final boolean $dismissed;
    public final boolean $warning;

    public AlertIconLambda(boolean dismissed, boolean warning) {
        this.$dismissed = dismissed;
        this.$warning = warning;
    }

    public final void invoke(Composer composer, int changed) {
        // When composer.q returns false, nothing is drawn and control goes straight to composer.F.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // The icon is drawn when dismissed is true or warning is false. For example,
            // dismissed=false with warning=true is the only pair that reaches the else branch, and
            // that branch draws nothing.
            if (this.$dismissed || !this.$warning) {
                // Each branch opens with composer.N and its own integer key, and both branches
                // fall through to the single composer.H call below.
                composer.N(460342203);
                Modifier paddedModifier = PaddingKt.j(Modifier.Companion.a, ((SpacingSpecification) composer.l(OrbitThemeKt.LocalSpacing)).getXxs(), 0.0f, 0.0f, 0.0f, 14);
                Modifier iconModifier = SizeKt.p(paddedModifier, 16);
                // The content description is null, and the tint comes from the alert field of the
                // LocalOrbitColor value.
                IconKt.a(PainterResources_androidKt.painterResource(planday.feature.schedule.R.drawable.alert, composer, 0), (String) null, iconModifier, ((OrbitColor) composer.l(OrbitThemeKt.LocalOrbitColor)).alert, composer, 48, 0);
            } else {
                composer.N(386267207);
            }
            composer.H();
            return;
        }
        composer.F();
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The int is unboxed from an Integer, so a non-Integer second argument fails the cast.
        invoke((Composer) composerArg, ((Integer) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
