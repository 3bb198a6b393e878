package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.view.components.ScheduleSettingsBannerKt;
import planday.ui.components.R;
import planday.ui.components.feedbacks.BannerKt;

/**
 * Restart lambda for the schedule banners. Kind 0 draws the settings banner, kind 1 draws the new
 * schedule banner, and any other kind redraws the settings banner without a skip check.
 */
public final class BannerComposableLambda implements Function2 {

    public final int kind;
    public final SwitchFunction02 bannerData;


    /**
     * The type argument is ignored, and kind is always 2.
     */
    public BannerComposableLambda(SwitchFunction02 bannerData,int type) {
        this.kind = 2;
        this.bannerData = bannerData;

    }

    /**
     * The unused byte only keeps this signature apart from the two-argument constructor. origin
     * becomes kind directly.
     */
    public BannerComposableLambda(SwitchFunction02 bannerData, int origin,byte unused) {
        this.kind = origin;
        this.bannerData = bannerData;
    }
    private void showSettingsBanner(Composer composer, int changed) {
        // Bit 0 and whether the low two bits differ from 2 are handed to q. When it returns false,
        // F() runs instead of the banner.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            ScheduleSettingsBannerKt.ScheduleSettingsBanner(this.bannerData, composer, 0);
        } else {
            composer.F();
        }

    }
    private void showNewScheduleBanner(Composer composer, int changed) {
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            String description = StringResources_androidKt.b(composer, R.string.Schedule_ProductUpdate_NewSchedule_Description);
            String label = StringResources_androidKt.b(composer, R.string.Schedule_ProductUpdate_NewSchedule_TryNewScheduleButtonLabel);

            BannerKt.Banner(
                    null,
                    description,
                    null,
                    R.drawable.calendar_sparkle,
                    null,
                    label,
                    null,
                    this.bannerData,
                    null,
                    composer,
                    0,
                    341);
        } else {
            composer.F();
        }

    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit result;
        switch (this.kind) {
            case 1:
                this.showNewScheduleBanner((Composer)composer, ((Integer)changed).intValue());
                result = Unit.INSTANCE;
                return result;
            case 0:
                this.showSettingsBanner((Composer)composer, ((Integer)changed).intValue());
                result = Unit.INSTANCE;
                return result;
            default:
                // Only bit 0 is set in the flags passed on, and no q check guards this call.
                ScheduleSettingsBannerKt.ScheduleSettingsBanner(this.bannerData, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                result = Unit.INSTANCE;
                return result;
        }
    }

}
