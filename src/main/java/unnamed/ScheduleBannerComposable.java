/*
 * Two-argument composable body for a schedule banner with two banner actions, where kind is fixed
 * by the constructor that ran. Kinds 0 and 1 first ask the composer whether to draw and otherwise
 * skip. Kind 0 then draws the schedule banner, and kind 1 draws a generic banner built from three
 * string resources and an icon. Kind 2 draws the schedule banner every time, with forced change
 * bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.view.components.ScheduleBannerKt;
import planday.ui.components.feedbacks.BannerKt;

public final class ScheduleBannerComposable implements Function2 {
    public final BannerAction action;
    public final BannerAction dismissAction;
    public final int kind;

    /**
     * The overloads differ only in their unused trailing int or byte, which picks the kind; the
     * byte form stores its arguments the other way round, putting the first into dismissAction.
     */
    public ScheduleBannerComposable(BannerAction bannerAction, BannerAction bannerAction2) {
        this.kind = 0;
        this.action = bannerAction;
        this.dismissAction = bannerAction2;
    }

    public ScheduleBannerComposable(BannerAction bannerAction, BannerAction bannerAction2, int i) {
        this.kind = 2;
        this.action = bannerAction;
        this.dismissAction = bannerAction2;
    }

    public ScheduleBannerComposable(BannerAction bannerAction, BannerAction bannerAction2, byte b) {
        this.kind = 1;
        this.dismissAction = bannerAction;
        this.action = bannerAction2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The int argument feeds both parts of the check: bit 0, and whether the low two
                // bits equal 2. For example, 2 gives 0 and false, while 3 gives 1 and true; when q
                // returns false, F runs instead of the draw.
                if (!composer2.q(intValue & 1, (intValue & 3) != 2)) {
                    composer2.F();
                } else {
                    ScheduleBannerKt.ScheduleBanner(this.action, this.dismissAction, composer2, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (!composer3.q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer3.F();
                } else {
                    String b = StringResources_androidKt.b(composer3, planday.ui.components.R.string.Schedule_ProductUpdate_NewSchedule_Description);
                    String b2 = StringResources_androidKt.b(composer3, planday.ui.components.R.string.Schedule_ProductUpdate_NewSchedule_TryNewScheduleButtonLabel);
                    String b3 = StringResources_androidKt.b(composer3, planday.ui.components.R.string.CommonTerms_MaybeLater);
                    // dismissAction goes before action here, matching the byte constructor that
                    // filled dismissAction from its first argument; the nulls, 0 and 21 are fixed
                    // values.
                    BannerKt.Banner(null, b, null, planday.ui.components.R.drawable.calendar_sparkle, null, b2, b3, this.dismissAction, this.action, composer3, 0, 21);
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                // Kind 2 ignores the int argument and always passes updateChangedFlags(1), so the
                // banner is redrawn with bit 0 set.
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                ScheduleBannerKt.ScheduleBanner(this.action, this.dismissAction, composer, a);
                return Unit.INSTANCE;
        }
    }
}
