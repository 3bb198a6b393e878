/*
 * Composable content lambda that shows one of three things on each invocation, chosen from fields
 * fixed at construction. The options are a progress indicator at size 24, an icon wrapped in a
 * badge, or a plain tinted icon with an optional description. The changed-flags argument decides
 * whether any branch runs at all.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.ui.components.theming.OrbitThemeKt;
import planday.ui.components.theming.colors.ColorPalette;

public final class BadgeIconContent implements Function2 {
    public final boolean showProgress;
    public final boolean showBadge;
    public final int iconRes;
    public final Integer contentDescriptionRes;
    /**
     * A Compose Color packed as a long. It is the icon tint in both the badge branch and the plain
     * branch.
     */
    public final long tint;
    public final Color badgeColor;

    public BadgeIconContent(boolean showProgress, boolean showBadge, int iconRes, Integer contentDescriptionRes, long tint, Color badgeColor) {
        this.showProgress = showProgress;
        this.showBadge = showBadge;
        this.iconRes = iconRes;
        this.contentDescriptionRes = contentDescriptionRes;
        this.tint = tint;
        this.badgeColor = badgeColor;
        
    }

    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        int changed = ((Integer)changedObject).intValue();
        // Worked check: changed = 2 makes the second argument false, while 0, 1 or 3 make it true.
        // When q returns false, none of the three branches runs.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // showProgress is tested first, so it wins when both it and showBadge are true.
            if (this.showProgress) {
                composer.N(212326257);
                ProgressIndicatorKt.a(SizeKt.p(Modifier.Companion.a, 24), ((ColorPalette)composer.l(OrbitThemeKt.LocalColorPalette)).progressIndicatorColor, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                composer.H();
            } else if (this.showBadge) {
                composer.N(212505158);
                // The badge lambda receives badgeColor. The label lambda receives the same
                // resource, description id and tint as the plain branch.
                BadgeKt.b(ComposableLambdaKt.b(666271171, new ComposeLambdaDispatcher4(this.badgeColor, 10), composer), null, ComposableLambdaKt.b(1753230721, new BadgeLabelContent(this.iconRes, this.contentDescriptionRes, this.tint), composer), composer, 390, 2);
                composer.H();
            } else {
                composer.N(212861441);
                Painter painter = PainterResources_androidKt.a(this.iconRes, composer, 0);
                String contentDescription;
                // A null id leaves contentDescription null instead of looking up a string.
                if (this.contentDescriptionRes == null) {
                    composer.N(212990059);
                    composer.H();
                    contentDescription = null;
                } else {
                    composer.N(212990060);
                    contentDescription = StringResources_androidKt.b(composer, this.contentDescriptionRes.intValue());
                    composer.H();
                }

                IconKt.a(painter, contentDescription, null, this.tint, composer, 0, 4);
                composer.H();
            }
        } else {
            composer.F();
        }

        return Unit.INSTANCE;
    }
}
