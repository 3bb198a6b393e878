/*
 * Draws a themed icon from a painter resource id and a content-description string resource id,
 * using the icon colour of the current Orbit colour scheme.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.ui.components.theming.OrbitThemeKt;
import planday.ui.components.theming.colors.OrbitColor;

public final class IconContent implements Function2 {
    public final int iconRes;
    public final int contentDescriptionRes;

    public IconContent(int i, int i2) {
        this.iconRes = i;
        this.contentDescriptionRes = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The incoming int is split into bit 0 and a test on bits 0 to 1. For example, with 2, (2
        // & 3) != 2 is false and 2 & 1 is 0, which are the values composer.q receives.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            // The painter and the description string are loaded from their ids on each run. The
            // tint is read from the LocalOrbitColor composition local each time.
            IconKt.a(PainterResources_androidKt.a(this.iconRes, composer, 0), StringResources_androidKt.b(composer, this.contentDescriptionRes), null, ((OrbitColor) composer.l(OrbitThemeKt.LocalOrbitColor)).iconColor, composer, 0, 4);
        } else {
            // When q returns false, F runs instead and nothing is drawn.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
